// Stand-in for tensura's BlackLightningBolt: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.lightning;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class BlackLightningBolt extends TensuraProjectile {
    private static final class_1299<BlackLightningBolt> TYPE = type("black_lightning", (type, world) -> new BlackLightningBolt(world, null));
    private float radius;
    private int additionalVisual;

    public void setTensuraDamage(float damage) {
        setDamage(damage);
    }

    public void setAdditionalVisual(int additionalVisual) {
        this.additionalVisual = additionalVisual;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public BlackLightningBolt(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
