// Stand-in for SmartBrainLib's InteractWithDoor; not the real code. The world has no doors, so it never starts.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class InteractWithDoor<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return false;
    }
}
