// Stand-in for tensura's TensuraCreativeTabs: the tabs the mod names, not the real code.
package io.github.jalrovia.tensura.registry.item.misc;

import net.minecraft.class_1761;
import net.minecraft.class_2960;

public final class TensuraCreativeTabs {
    public static final class_1761 GEARS = new class_1761(class_2960.method_60655("tensura", "gears"));
    public static final class_1761 SPAWN_EGG = new class_1761(class_2960.method_60655("tensura", "spawn_egg"));

    private TensuraCreativeTabs() {
    }
}
