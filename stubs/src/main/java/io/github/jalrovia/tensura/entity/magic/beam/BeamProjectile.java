// Stand-in for tensura's BeamProjectile: the beam base and its lasting-beam spawn, not the real code.
package io.github.jalrovia.tensura.entity.magic.beam;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public abstract class BeamProjectile extends TensuraProjectile {
    private float range;
    private boolean followingOwner;

    protected BeamProjectile(class_1299<? extends BeamProjectile> type, class_1937 world, class_1309 owner) {
        super(type, world, owner);
    }

    public float getRange() {
        return range;
    }

    public void setRange(float range) {
        this.range = range;
    }

    public void setFollowingOwner(boolean followingOwner) {
        this.followingOwner = followingOwner;
    }

    /** Spawns a beam of the type given, owned by the caster, with the damage given, into the caster's world. */
    public static <T extends BeamProjectile> T spawnLastingBeam(class_1299<T> type, float damage, float size, float range, class_1309 caster, ManasSkillInstance skill, double mpCost, Pair<Double, Double> offset, Pair<Double, Double> rotation, int tick) {
        T beam = type.method_5883(caster.method_37908());
        beam.method_7432(caster);
        beam.method_33574(caster.method_33571());
        beam.setDamage(damage);
        beam.setSize(size);
        beam.setRange(range);
        beam.setSkill(skill);
        beam.setMpCost(mpCost);
        beam.setLife(1);
        caster.method_37908().method_8649(beam);
        return beam;
    }
}
