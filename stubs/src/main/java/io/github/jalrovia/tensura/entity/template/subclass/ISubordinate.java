// Stand-in for tensura's ISubordinate: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;

public interface ISubordinate {
    /** A subordinate stops targeting its owner and its owner's allies. */
    default boolean shouldStopTarget(class_1308 mob, class_1309 target) {
        return mob.method_5722(target) || mob instanceof class_1321 tamed && tamed.method_6181() && tamed.method_6171(target);
    }
}
