// Stand-in for the game's ParticleTypes (class_2398): the constants the mod names, not the real code.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11201 = type("enchanted_hit");
    public static final class_2400 field_11207 = type("end_rod");
    public static final class_2400 field_11209 = type("heart");
    public static final class_2400 field_11221 = type("explosion");
    public static final class_2400 field_11227 = type("flash");
    public static final class_2400 field_11233 = type("poof");
    public static final class_2400 field_11236 = type("crit");
    public static final class_2400 field_17741 = type("happy_villager");
    public static final class_2400 field_29644 = type("electric_spark");

    private class_2398() {
    }

    /**
     * These types are never put in a registry here, while the game registers each particle type.
     */
    private static class_2400 type(String path) {
        return new class_2400(class_2960.method_60655("minecraft", path));
    }
}
