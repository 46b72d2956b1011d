// Stand-in for SmartBrainLib's MoveToWalkTarget: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Walks the mob toward the brain's walk target through its navigation (straight, at the target's
 * speed) until it is within the target's completion range; on arrival the walk target is cleared.
 */
public class MoveToWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private class_243 movingTo;

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return brain(entity).getWalkTarget() != null && !hasReached(entity);
    }

    @Override
    protected void start(E entity) {
        moveTo(entity);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return brain(entity).getWalkTarget() != null && !hasReached(entity);
    }

    /** Follows a walk target that moved since the last order. */
    @Override
    protected void tick(E entity) {
        if (!brain(entity).getWalkTarget().equals(movingTo)) moveTo(entity);
    }

    @Override
    protected void stop(E entity) {
        if (brain(entity).getWalkTarget() != null && hasReached(entity)) brain(entity).clearWalkTarget();
        entity.method_5942().method_6340();
        this.movingTo = null;
    }

    /** Orders the navigation to the walk target at the walk target's speed. */
    protected void moveTo(E entity) {
        SmartBrain<?> brain = brain(entity);
        this.movingTo = brain.getWalkTarget();
        entity.method_5942().method_6337(movingTo.field_1352, movingTo.field_1351, movingTo.field_1350, brain.getWalkSpeed());
    }

    protected boolean hasReached(E entity) {
        SmartBrain<?> brain = brain(entity);
        return entity.method_19538().method_1022(brain.getWalkTarget()) <= brain.getWalkCompletionRange();
    }
}
