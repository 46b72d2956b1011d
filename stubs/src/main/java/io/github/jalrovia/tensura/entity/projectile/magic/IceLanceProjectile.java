// Stand-in for tensura's IceLanceProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class IceLanceProjectile extends TensuraProjectile {
    private static final class_1299<IceLanceProjectile> TYPE = type("ice_lance", (type, world) -> new IceLanceProjectile(world, null));
    private float hitRadius;

    public void setHitRadius(float hitRadius) {
        this.hitRadius = hitRadius;
    }

    public IceLanceProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
