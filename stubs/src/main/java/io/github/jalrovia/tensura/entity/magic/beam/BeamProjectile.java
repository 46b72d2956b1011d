// Stand-in for tensura's BeamProjectile: the beam base, its hits along the owner's look and its lasting-beam spawn; not the real code.
package io.github.jalrovia.tensura.entity.magic.beam;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public abstract class BeamProjectile extends TensuraProjectile {
    private float range;
    private boolean followingOwner;
    private final Set<class_1309> hit = new HashSet<>();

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

    /** For its life, hurts each living entity within its size of the owner's look up to its range, once; a following beam stays at the owner's eyes. */
    @Override
    public void method_5773() {
        if (followingOwner && method_24921() != null) method_33574(method_24921().method_33571());
        for (class_1309 target : alongOwnersLook(range)) if (hit.add(target)) onHitDamage(target);
        super.method_5773();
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
