// Stand-in for tensura's TensuraEnchantments: the enchantment key the mod names, not the real code.
package io.github.jalrovia.tensura.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class TensuraEnchantments {
    public static final class_5321<class_1887> ENERGY_STEAL = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("tensura", "energy_steal"));

    private TensuraEnchantments() {
    }
}
