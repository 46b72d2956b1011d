// Stand-in for tensura's HellFlareProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class HellFlareProjectile extends TensuraProjectile {
    private static final class_1299<HellFlareProjectile> TYPE = type("hell_flare", (type, world) -> new HellFlareProjectile(world, null));
    private boolean limited;
    private int areaLife;
    private float areaRadius;

    public void setLimited(boolean limited) {
        this.limited = limited;
    }

    public void setAreaLife(int areaLife) {
        this.areaLife = areaLife;
    }

    public void setAreaRadius(float areaRadius) {
        this.areaRadius = areaRadius;
    }

    public HellFlareProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
