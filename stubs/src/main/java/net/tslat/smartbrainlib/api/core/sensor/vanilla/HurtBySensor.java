// Stand-in for SmartBrainLib's HurtBySensor; not the real code. Nothing reads the last attacker, so it keeps nothing.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class HurtBySensor<E extends class_1309> extends ExtendedSensor<E> {
}
