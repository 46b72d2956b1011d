// Stand-in for tensura's AuraBulletProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class AuraBulletProjectile extends TensuraProjectile {
    private static final class_1299<AuraBulletProjectile> TYPE = type("aura_bullet", (type, world) -> new AuraBulletProjectile(world, null));
    private float explosionRadius;
    private int color;

    public void setExplosionRadius(float explosionRadius) {
        this.explosionRadius = explosionRadius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public AuraBulletProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
