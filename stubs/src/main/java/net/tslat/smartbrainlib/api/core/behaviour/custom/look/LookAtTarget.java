// Stand-in for SmartBrainLib's LookAtTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import net.minecraft.class_1308;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class LookAtTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    public LookAtTarget() {
        runFor(entity -> entity.method_59922().method_43051(45, 90));
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return brain(entity).getLookTarget() != null;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return brain(entity).getLookTarget() != null;
    }

    @Override
    protected void tick(E entity) {
        // Snaps the rotation straight to the target each tick, whereas SmartBrainLib's version
        // turns the mob gradually through its look control.
        entity.method_5702(class_2183.class_2184.field_9851, brain(entity).getLookTarget());
    }

    @Override
    protected void stop(E entity) {
        brain(entity).setLookTarget((class_243) null);
    }
}
