// Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetWalkTargetToAttackTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private BiFunction<E, class_1309, Float> speedMod = (entity, target) -> 1.0F;

    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, class_1309, Float> speedModifier) {
        this.speedMod = speedModifier;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return getAttackTarget(entity) != null;
    }

    @Override
    protected void start(E entity) {
        class_1309 target = getAttackTarget(entity);
        brain(entity).setLookTarget(target);
        // Walks to where the target stands now; SmartBrainLib's walk target follows the moving
        // target.
        brain(entity).setWalkTarget(target.method_19538(), speedMod.apply(entity, target), 0.0);
    }
}
