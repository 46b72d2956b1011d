// Stand-in for SmartBrainLib's Idle; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class Idle<E extends class_1309> extends ExtendedBehaviour<E> {
    public Idle() {
        runFor(entity -> 60);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return true;
    }
}
