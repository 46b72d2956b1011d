// Stand-in for the game's StatusEffects (class_1294): the constants the mod names, not the real code.
package net.minecraft;

public final class class_1294 {
    /** The fear side effect (slowness). */
    public static final class_6880<class_1291> field_5911 = class_6880.method_40223(new class_1291(class_4081.field_18272, 0));
    /** The after-heal effect (glowing, a neutral effect). */
    public static final class_6880<class_1291> field_5912 = class_6880.method_40223(new class_1291(class_4081.field_18273, 0));

    private class_1294() {
    }
}
