// Stand-in for SmartBrainLib's SmartBrainProvider; not the real code.
package net.tslat.smartbrainlib.api.core;

import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

/** Memories are never saved, whatever saveMemories says. */
public class SmartBrainProvider<E extends class_1309 & SmartBrainOwner<E>> extends class_4095.class_5303<E> {
    private final E owner;

    public SmartBrainProvider(E owner, boolean saveMemories) {
        this.owner = owner;
    }

    @Override
    public class_4095<E> method_28335(class_1309 entity) {
        return new SmartBrain<>(owner.getSensors(), owner.getCoreTasks(), owner.getIdleTasks(), owner.getFightTasks());
    }
}
