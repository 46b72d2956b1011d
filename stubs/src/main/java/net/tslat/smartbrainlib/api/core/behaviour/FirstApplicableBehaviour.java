// Stand-in for SmartBrainLib's FirstApplicableBehaviour; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;
import net.minecraft.class_1309;

public class FirstApplicableBehaviour<E extends class_1309> extends ExtendedBehaviour<E> {
    final List<ExtendedBehaviour<? super E>> behaviours;
    private ExtendedBehaviour<? super E> child;

    @SafeVarargs
    public FirstApplicableBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        this.behaviours = List.of(behaviours);
    }

    List<ExtendedBehaviour<? super E>> order(E entity) {
        return behaviours;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        for (ExtendedBehaviour<? super E> behaviour : order(entity)) {
            if (behaviour.tryStarting(entity)) {
                child = behaviour;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return child.running;
    }

    @Override
    protected void tick(E entity) {
        child.tickOrStop(entity);
    }

    @Override
    protected void stop(E entity) {
        child.stopRunning(entity);
    }
}
