// Stand-in for tensura's InvalidateNeutralAttackTarget; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiPredicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class InvalidateNeutralAttackTarget<E extends class_1308> extends ExtendedBehaviour<E> {
    private BiPredicate<E, class_1309> invalidateIf = (entity, target) -> false;

    public InvalidateNeutralAttackTarget<E> invalidateIf(BiPredicate<E, class_1309> predicate) {
        this.invalidateIf = predicate;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return entity.method_5968() != null;
    }

    @Override
    protected void start(E entity) {
        class_1309 target = entity.method_5968();
        if (!target.method_5805() || invalidateIf.test(entity, target)) entity.method_5980(null);
    }
}
