// Stand-in for tensura's MoveOrFlyToWalkTarget: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.subclass.IFlying;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

/**
 * MoveToWalkTarget for mobs that may fly: an IFlying mob that can fly takes off (setFlying(true))
 * when its walk target is more than one block above its feet; the movement itself is the same
 * straight move.
 */
public class MoveOrFlyToWalkTarget<E extends class_1308> extends MoveToWalkTarget<E> {
    @Override
    protected void moveTo(E entity) {
        class_243 walkTarget = brain(entity).getWalkTarget();
        if (entity instanceof IFlying flying && flying.canFly() && !flying.method_6581() && walkTarget.field_1351 > entity.method_23318() + 1.0) {
            flying.setFlying(true);
        }
        super.moveTo(entity);
    }
}
