// Stand-in for SmartBrainLib's HurtBySensor: remembers the last attacker; not the real code.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class HurtBySensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    public void tick(E entity, SmartBrain<?> brain) {
        brain.setHurtBy(entity.method_6065());
    }
}
