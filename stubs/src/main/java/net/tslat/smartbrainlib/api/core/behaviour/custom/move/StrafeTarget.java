// Stand-in for SmartBrainLib's StrafeTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class StrafeTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private Predicate<E> stopWhen = entity -> false;
    private boolean clockwise;
    private int strafeTime;

    public StrafeTarget<E> stopStrafingWhen(Predicate<E> predicate) {
        this.stopWhen = predicate;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return getAttackTarget(entity) != null;
    }

    @Override
    protected void start(E entity) {
        this.strafeTime = 0;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return getAttackTarget(entity) != null && !stopWhen.test(entity);
    }

    @Override
    protected void tick(E entity) {
        class_1309 target = getAttackTarget(entity);
        if (++strafeTime % 20 == 0 && entity.method_59922().method_43057() < 0.3F) clockwise = !clockwise;
        class_243 toTarget = target.method_19538().method_1020(entity.method_19538());
        class_243 side = new class_243(-toTarget.field_1350, 0.0, toTarget.field_1352).method_1029().method_1021(clockwise ? 1.0 : -1.0);
        brain(entity).setLookTarget(target);
        // Strafes by moving the walk target sideways here; SmartBrainLib's StrafeTarget uses the
        // move control's strafe instead.
        brain(entity).setWalkTarget(entity.method_19538().method_1019(side), 0.5F, 0.0);
    }

    @Override
    protected void stop(E entity) {
        brain(entity).clearWalkTarget();
    }
}
