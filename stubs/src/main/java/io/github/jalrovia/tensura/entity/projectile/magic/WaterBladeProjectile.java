// Stand-in for tensura's WaterBladeProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class WaterBladeProjectile extends TensuraProjectile {
    private static final class_1299<WaterBladeProjectile> TYPE = type("water_blade", (type, world) -> new WaterBladeProjectile(world, null));

    public WaterBladeProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
