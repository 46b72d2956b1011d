// Stand-in for tensura's BlackLightningBolt: keeps what the caster sets on it and strikes once, not the real code.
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

    /** Hurts each living entity other than its owner within its radius of where it stands, once, and ends. */
    @Override
    public void method_5773() {
        for (class_1309 target : method_37908().method_8390(class_1309.class, method_5829().method_1014(radius), e -> e != method_24921() && e.method_5805() && e.method_19538().method_1022(method_19538()) <= radius)) onHitDamage(target);
        method_31472();
    }
}
