// Stand-in for SmartBrainLib's ExtendedSensor; not the real code.
package net.tslat.smartbrainlib.api.core.sensor;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class ExtendedSensor<E extends class_1309> {
    public void tick(E entity, SmartBrain<?> brain) {
    }
}
