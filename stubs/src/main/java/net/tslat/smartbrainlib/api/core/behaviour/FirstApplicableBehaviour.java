// Stand-in for SmartBrainLib's FirstApplicableBehaviour: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import net.minecraft.class_1309;

/** Starts the first child, in order, that can start, and runs while that child runs. */
public class FirstApplicableBehaviour<E extends class_1309> extends GroupBehaviour<E> {
    @SafeVarargs
    public FirstApplicableBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        super(behaviours);
    }

    @Override
    protected ExtendedBehaviour<? super E> startOne(E entity) {
        for (ExtendedBehaviour<? super E> behaviour : behaviours) {
            if (behaviour.tryStarting(entity)) return behaviour;
        }
        return null;
    }
}
