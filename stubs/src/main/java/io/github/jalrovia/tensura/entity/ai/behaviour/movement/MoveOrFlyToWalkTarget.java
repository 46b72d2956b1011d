// Stand-in for tensura's MoveOrFlyToWalkTarget; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.subclass.IFlying;
import net.minecraft.class_1308;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

public class MoveOrFlyToWalkTarget<E extends class_1308> extends MoveToWalkTarget<E> {
    @Override
    protected void moveTo(E entity) {
        if (entity instanceof IFlying flying && flying.canFly() && !flying.method_6581() && brain(entity).getWalkTarget().field_1351 > entity.method_23318() + 1.0) {
            flying.setFlying(true);
        }
        super.moveTo(entity);
    }
}
