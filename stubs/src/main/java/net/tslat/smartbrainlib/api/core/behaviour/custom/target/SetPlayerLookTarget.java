// Stand-in for SmartBrainLib's SetPlayerLookTarget; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetPlayerLookTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    private class_1309 player;

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        this.player = brain(entity).nearest(sensed -> sensed instanceof class_1657 found && !found.method_7325());
        return player != null;
    }

    @Override
    protected void start(E entity) {
        brain(entity).setLookTarget(player);
    }
}
