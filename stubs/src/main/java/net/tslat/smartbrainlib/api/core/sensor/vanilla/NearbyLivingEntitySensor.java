// Stand-in for SmartBrainLib's NearbyLivingEntitySensor; not the real code.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import java.util.Comparator;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public class NearbyLivingEntitySensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    public void tick(E entity, SmartBrain<?> brain) {
        double range = entity.method_45325(class_5134.field_23717);
        List<class_1309> found = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(range),
                other -> other != entity && other.method_5805() && other.method_5739(entity) <= range);
        found.sort(Comparator.comparingDouble(other -> other.method_5739(entity)));
        // Stores one list, nearest first, with no line-of-sight check. SmartBrainLib's sensor also
        // stores a separate memory of the visible entities.
        brain.setNearbyEntities(found);
    }
}
