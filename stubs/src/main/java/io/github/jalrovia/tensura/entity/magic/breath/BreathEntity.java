// Stand-in for tensura's BreathEntity: the base of the breaths, keeping what the caster sets; not the real code.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public abstract class BreathEntity extends TensuraProjectile {
    protected BreathEntity(class_1299<? extends BreathEntity> type, class_1937 world, class_1309 owner) {
        super(type, world, owner);
    }
}
