// Stand-in for SmartBrainLib's GroupBehaviour: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;
import net.minecraft.class_1309;

/** A behaviour over child behaviours: it starts when it starts one child, and runs while that child runs. */
public abstract class GroupBehaviour<E extends class_1309> extends ExtendedBehaviour<E> {
    protected final List<ExtendedBehaviour<? super E>> behaviours;
    private ExtendedBehaviour<? super E> runningBehaviour;

    @SafeVarargs
    protected GroupBehaviour(ExtendedBehaviour<? super E>... behaviours) {
        this.behaviours = List.of(behaviours);
    }

    /** Starts one child and returns it, or returns null when none starts. */
    protected abstract ExtendedBehaviour<? super E> startOne(E entity);

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        runningBehaviour = startOne(entity);
        return runningBehaviour != null;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return runningBehaviour != null && runningBehaviour.isRunning();
    }

    @Override
    protected void tick(E entity) {
        runningBehaviour.tickOrStop(entity);
    }

    @Override
    protected void stop(E entity) {
        if (runningBehaviour != null) runningBehaviour.stopRunning(entity);
        runningBehaviour = null;
    }
}
