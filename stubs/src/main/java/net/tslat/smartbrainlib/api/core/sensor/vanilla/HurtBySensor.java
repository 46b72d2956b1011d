// Stand-in for SmartBrainLib's HurtBySensor: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** Senses the entity's last attacker while that attacker is alive. */
public class HurtBySensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    public void tick(E entity, SmartBrain<?> brain) {
        class_1309 attacker = entity.method_6065();
        brain.setHurtBy(attacker != null && attacker.method_5805() ? attacker : null);
    }
}
