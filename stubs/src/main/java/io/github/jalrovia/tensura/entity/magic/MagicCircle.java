// Stand-in for tensura's MagicCircle: a circle at the caster for a while, not the real code.
package io.github.jalrovia.tensura.entity.magic;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.entity.variant.MagicCircleVariant;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class MagicCircle extends TensuraProjectile {
    private static final class_1299<MagicCircle> TYPE = type("magic_circle", (type, world) -> new MagicCircle(world, null));
    private MagicCircleVariant variant;

    public MagicCircle(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }

    public static MagicCircle castMagicCircle(float size, int life, MagicCircleVariant variant, class_1309 caster, float alpha, class_243 offset, ManasSkill skill, int mode, Pair<Double, Double> rotation) {
        MagicCircle circle = new MagicCircle(caster.method_37908(), caster);
        circle.variant = variant;
        circle.setSize(size);
        circle.setLife(life);
        circle.method_33574(caster.method_19538().method_1019(offset));
        caster.method_37908().method_8649(circle);
        return circle;
    }
}
