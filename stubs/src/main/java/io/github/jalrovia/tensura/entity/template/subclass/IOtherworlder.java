// Stand-in for tensura's IOtherworlder: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

public interface IOtherworlder {
    /** An otherworlder fights back against a mob that targets it. */
    default boolean shouldTarget(class_1309 target) {
        return target != this && target.method_5805() && target instanceof class_1308 mob && mob.method_5968() == this;
    }
}
