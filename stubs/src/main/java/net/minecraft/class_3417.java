// Stand-in for the game's SoundEvents (class_3417): the constants the mod names, not the real code.
package net.minecraft;

/**
 * These sounds are never registered, and field_15152 is a direct entry with no key, unlike the
 * game's reference entry.
 */
public final class class_3417 {
    public static final class_3414 field_14706 = sound("entity.player.attack.sweep");
    public static final class_3414 field_15119 = sound("entity.evoker.prepare_wololo");
    public static final class_3414 field_20614 = sound("item.shield.block");
    public static final class_3414 field_38830 = sound("block.sculk_shrieker.shriek");
    public static final class_3414 field_46945 = sound("entity.breeze.wind_burst");
    public static final class_6880<class_3414> field_15152 = class_6880.method_40223(sound("entity.generic.explode"));

    private class_3417() {
    }

    private static class_3414 sound(String path) {
        return new class_3414(class_2960.method_60655("minecraft", path));
    }
}
