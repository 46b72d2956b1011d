// Stand-in for SmartBrainLib's BrainActivityGroup: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_4097;

/**
 * The tasks of one group of a brain, in order. Which group (core, idle or fight) it is comes from
 * the SmartBrainOwner method that returns it.
 */
public class BrainActivityGroup<T extends class_1309> {
    private final List<class_4097<? super T>> behaviours;

    private BrainActivityGroup(List<class_4097<? super T>> behaviours) {
        this.behaviours = behaviours;
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> coreTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<T>(List.of(behaviours));
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> idleTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<T>(List.of(behaviours));
    }

    @SafeVarargs
    public static <T extends class_1309> BrainActivityGroup<T> fightTasks(class_4097<? super T>... behaviours) {
        return new BrainActivityGroup<T>(List.of(behaviours));
    }

    public List<class_4097<? super T>> getBehaviours() {
        return behaviours;
    }
}
