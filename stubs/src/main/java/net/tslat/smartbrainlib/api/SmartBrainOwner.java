// Stand-in for SmartBrainLib's SmartBrainOwner: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api;

import java.util.List;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** An entity whose brain (from SmartBrainProvider) is built from these sensors and groups. */
public interface SmartBrainOwner<T extends class_1309 & SmartBrainOwner<T>> {
    List<? extends ExtendedSensor<? super T>> getSensors();

    BrainActivityGroup<? super T> getCoreTasks();

    BrainActivityGroup<? super T> getIdleTasks();

    BrainActivityGroup<? super T> getFightTasks();

    /** One tick of the entity's SmartBrain; the owner calls it from its mob tick. */
    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        ((SmartBrain<T>) entity.method_18868()).tick(entity);
    }
}
