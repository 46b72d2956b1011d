// Stand-in for SmartBrainLib's OneRandomBehaviour: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1309;

/**
 * Starts one child picked with the entity's random among those that can start: the children are
 * shuffled with that random and tried in the shuffled order.
 */
public class OneRandomBehaviour<E extends class_1309> extends GroupBehaviour<E> {
    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        super(behaviours);
    }

    @Override
    protected ExtendedBehaviour<? super E> startOne(E entity) {
        List<ExtendedBehaviour<? super E>> shuffled = new ArrayList<>(behaviours);
        for (int i = shuffled.size() - 1; i > 0; i--) {
            Collections.swap(shuffled, i, entity.method_59922().method_43048(i + 1));
        }
        for (ExtendedBehaviour<? super E> behaviour : shuffled) {
            if (behaviour.tryStarting(entity)) return behaviour;
        }
        return null;
    }
}
