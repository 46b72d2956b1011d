// Stand-in for SmartBrainLib's SmartBrainProvider: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** The brain profile of a SmartBrainOwner: builds its SmartBrain from the owner's sensors and groups. */
public class SmartBrainProvider<E extends class_1309 & SmartBrainOwner<E>> extends class_4095.class_5303<E> {
    private final E owner;
    private final boolean saveMemories;

    /** saveMemories is kept as given; this brain's memories are not saved with the entity. */
    public SmartBrainProvider(E owner, boolean saveMemories) {
        this.owner = owner;
        this.saveMemories = saveMemories;
    }

    @Override
    public class_4095<E> method_28335(class_1309 entity) {
        List<ExtendedSensor<? super E>> sensors = new ArrayList<>(owner.getSensors());
        return new SmartBrain<>(sensors, tasks(owner.getCoreTasks()), tasks(owner.getIdleTasks()), tasks(owner.getFightTasks()));
    }

    private List<class_4097<? super E>> tasks(BrainActivityGroup<? super E> group) {
        return group == null ? List.of() : new ArrayList<>(group.getBehaviours());
    }
}
