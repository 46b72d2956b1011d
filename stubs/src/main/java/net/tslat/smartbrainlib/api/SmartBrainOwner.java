// Stand-in for SmartBrainLib's SmartBrainOwner; not the real code.
package net.tslat.smartbrainlib.api;

import java.util.List;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * Every owner must write getCoreTasks, getIdleTasks and getFightTasks here, whereas SmartBrainLib
 * gives them defaults that return empty groups.
 */
public interface SmartBrainOwner<T extends class_1309 & SmartBrainOwner<T>> {
    List<? extends ExtendedSensor<? super T>> getSensors();

    BrainActivityGroup<? super T> getCoreTasks();

    BrainActivityGroup<? super T> getIdleTasks();

    BrainActivityGroup<? super T> getFightTasks();

    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        ((SmartBrain<T>) entity.method_18868()).tick(entity);
    }
}
