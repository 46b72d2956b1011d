// Stand-in for tensura's ITeleportation: short teleports near a target, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3414;

public interface ITeleportation {
    default class_3414 getTeleportSound() {
        return null;
    }

    default boolean shouldBroadcastTeleport() {
        return true;
    }

    /** Tries up to 16 random spots within the radius of the target, on its level; true once one is free. */
    default boolean teleportTowards(class_1309 entity, class_1297 target, double radius) {
        for (int i = 0; i < 16; i++) {
            double x = target.method_23317() + (entity.method_59922().method_43058() * 2 - 1) * radius;
            double z = target.method_23321() + (entity.method_59922().method_43058() * 2 - 1) * radius;
            if (target.method_19538().method_1022(new class_243(x, target.method_23318(), z)) > radius) continue;
            if (randomTeleport(entity, x, target.method_23318(), z, shouldBroadcastTeleport())) return true;
        }
        return false;
    }

    /** Moves the entity there unless it would overlap another entity. */
    default boolean randomTeleport(class_1309 entity, double x, double y, double z, boolean broadcastTeleport) {
        class_243 from = entity.method_19538();
        entity.method_29495(new class_243(x, y, z));
        if (entity.method_37908().method_8606(entity)) return true;
        entity.method_29495(from);
        return false;
    }
}
