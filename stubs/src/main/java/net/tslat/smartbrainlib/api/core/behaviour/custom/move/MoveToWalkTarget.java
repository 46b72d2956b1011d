// Stand-in for SmartBrainLib's MoveToWalkTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class MoveToWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private class_243 movingTo;

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        class_243 walkTarget = brain(entity).getWalkTarget();
        return walkTarget != null && entity.method_19538().method_1022(walkTarget) > brain(entity).getWalkCompletionRange();
    }

    @Override
    protected void start(E entity) {
        moveTo(entity);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return checkExtraStartConditions(entity);
    }

    @Override
    protected void tick(E entity) {
        if (!brain(entity).getWalkTarget().equals(movingTo)) moveTo(entity);
    }

    /** Clears a walk target it reached. */
    @Override
    protected void stop(E entity) {
        if (brain(entity).getWalkTarget() != null && !checkExtraStartConditions(entity)) brain(entity).clearWalkTarget();
        entity.method_5942().method_6340();
    }

    protected void moveTo(E entity) {
        this.movingTo = brain(entity).getWalkTarget();
        entity.method_5942().method_6337(movingTo.field_1352, movingTo.field_1351, movingTo.field_1350, brain(entity).getWalkSpeed());
    }
}
