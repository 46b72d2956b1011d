// Stand-in for tensura's ObjectSelectionHelper: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.util;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public final class ObjectSelectionHelper {
    private ObjectSelectionHelper() {
    }

    public static class_2338 getBlockPos(class_243 pos) {
        return class_2338.method_49638(pos);
    }

    /** The stand-in world has no blocks, so the ground is where the position already is. */
    public static class_243 getNearestGround(class_243 pos, class_1937 world, double range, class_1297 entity) {
        return pos;
    }
}
