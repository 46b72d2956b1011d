// Stand-in for SmartBrainLib's SetRandomWalkTarget: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Sets the walk target to a random position up to 10 blocks away on each horizontal axis (picked
 * with the mob's random) at the height the mob stands, with speedModifier(mob, position) as its
 * speed (default 1), then stops.
 */
public class SetRandomWalkTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    protected BiFunction<E, class_243, Float> speedModifier = (entity, pos) -> 1.0F;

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
        return entity.method_19538().method_1031(entity.method_59922().method_43051(-10, 11), 0.0, entity.method_59922().method_43051(-10, 11));
    }
}
