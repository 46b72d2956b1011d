// Stand-in for the game's DamageTypes (class_8111): the keys the mod names plus the plain attack kinds, not the real code.
package net.minecraft;

public final class class_8111 {
    private static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type"));
    public static final class_5321<class_8110> field_42331 = key("explosion");
    public static final class_5321<class_8110> field_42333 = key("sonic_boom");
    public static final class_5321<class_8110> field_42347 = key("out_of_world");
    public static final class_5321<class_8110> field_44869 = key("generic_kill");
    public static final class_5321<class_8110> field_42319 = key("generic");
    public static final class_5321<class_8110> field_42320 = key("mob_attack");
    public static final class_5321<class_8110> field_42321 = key("player_attack");
    public static final class_5321<class_8110> field_42322 = key("magic");

    private class_8111() {
    }

    public static class_5321<class_8110> key(String path) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60655("minecraft", path));
    }
}
