// Stand-in for SmartBrainLib's InteractWithDoor: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Opens doors on the mob's way; the stand-in world has no blocks, so there is never a door and it never starts. */
public class InteractWithDoor<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return false;
    }
}
