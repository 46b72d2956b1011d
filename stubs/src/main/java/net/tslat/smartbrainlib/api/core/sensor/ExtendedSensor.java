// Stand-in for SmartBrainLib's ExtendedSensor: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.sensor;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;

/** A sensor: each brain tick it senses for the entity and writes what it found into the brain. */
public abstract class ExtendedSensor<E extends class_1309> {
    public abstract void tick(E entity, SmartBrain<?> brain);
}
