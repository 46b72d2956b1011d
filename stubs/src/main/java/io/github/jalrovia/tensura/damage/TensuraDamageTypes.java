// Stand-in for tensura's TensuraDamageTypes: the damage type keys the mod names, not the real code.
package io.github.jalrovia.tensura.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public final class TensuraDamageTypes {
    private static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type"));
    public static final class_5321<class_8110> AURA_BULLET = key("aura_bullet");
    public static final class_5321<class_8110> ENERGY_DRAIN = key("energy_drain");
    public static final class_5321<class_8110> HOLY_DAMAGE = key("holy_damage");

    private TensuraDamageTypes() {
    }

    private static class_5321<class_8110> key(String path) {
        return class_5321.method_29179(REGISTRY, class_2960.method_60655("tensura", path));
    }

    public static class_1282 getEntityDamageSource(class_1937 world, class_5321<class_8110> type, class_1297 attacker) {
        return new class_1282(type, attacker);
    }
}
