// Stand-in for SmartBrainLib's SetRandomLookTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.class_1308;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomLookTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return brain(entity).getLookTarget() == null;
    }

    @Override
    protected void start(E entity) {
        double angle = entity.method_59922().method_43057() * 2.0 * Math.PI;
        brain(entity).setLookTarget(entity.method_33571().method_1031(Math.cos(angle) * 4.0, 0.0, Math.sin(angle) * 4.0));
    }
}
