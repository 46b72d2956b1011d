// Stand-in for SmartBrainLib's BrainActivityGroup; not the real code.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4097;

/**
 * Keeps only the task list; SmartBrainLib's groups also carry an activity and a priority, which
 * are dropped here.
 */
public class BrainActivityGroup<T extends class_1309> {
    final List<class_4097<? super T>> behaviours;

    private BrainActivityGroup(class_4097<? super T>[] behaviours) {
        this.behaviours = List.of(behaviours);
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> coreTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<>(behaviours);
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> idleTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<>(behaviours);
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> fightTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<>(behaviours);
    }
}
