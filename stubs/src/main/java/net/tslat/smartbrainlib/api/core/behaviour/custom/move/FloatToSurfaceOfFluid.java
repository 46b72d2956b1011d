// Stand-in for SmartBrainLib's FloatToSurfaceOfFluid; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.class_1308;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** 0.04 is the game's swim-up speed. */
public class FloatToSurfaceOfFluid<E extends class_1308> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(E entity) {
        return entity.method_52535();
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return entity.method_52535();
    }

    @Override
    protected void tick(E entity) {
        // Lifts the position 0.04 per tick; SmartBrainLib instead jumps, by chance.
        entity.method_33574(entity.method_19538().method_1031(0.0, 0.04, 0.0));
    }
}
