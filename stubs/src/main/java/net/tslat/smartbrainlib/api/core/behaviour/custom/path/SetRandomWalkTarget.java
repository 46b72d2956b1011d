// Stand-in for SmartBrainLib's SetRandomWalkTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private BiFunction<E, class_243, Float> speedModifier = (entity, pos) -> 1.0F;

    public SetRandomWalkTarget<E> speedModifier(BiFunction<E, class_243, Float> speedModifier) {
        this.speedModifier = speedModifier;
        return this;
    }

    @Override
    protected void start(E entity) {
        class_243 pos = getTargetPos(entity);
        brain(entity).setWalkTarget(pos, speedModifier.apply(entity, pos), 0.0);
    }

    protected class_243 getTargetPos(E entity) {
        // An offset unchecked against the world; SmartBrainLib searches for a valid random
        // position.
        return entity.method_19538().method_1031(entity.method_59922().method_43051(-10, 11), 0.0, entity.method_59922().method_43051(-10, 11));
    }
}
