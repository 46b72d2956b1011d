// Stand-in for tensura's BreathEntity: the base of the breaths, keeping what the caster sets and hurting what lies before its owner; not the real code.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public abstract class BreathEntity extends TensuraProjectile {
    private final Map<class_1309, Integer> lastHit = new HashMap<>();

    protected BreathEntity(class_1299<? extends BreathEntity> type, class_1937 world, class_1309 owner) {
        super(type, world, owner);
    }

    /** For its life, hurts each living entity along its owner's look up to 12 blocks, at most once a second each. */
    @Override
    public void method_5773() {
        for (class_1309 target : alongOwnersLook(12)) {
            if (field_6012 < lastHit.getOrDefault(target, -20) + 20) continue;
            lastHit.put(target, field_6012);
            onHitDamage(target);
        }
        super.method_5773();
    }
}
