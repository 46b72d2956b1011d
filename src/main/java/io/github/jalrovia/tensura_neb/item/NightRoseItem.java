/*
 * Defines a HIHIIROKANE-tier sword item in the GEARS creative tab, built with method_24359,
 * method_7894(class_1814.field_8904) and method_7895(9000). Its method_7886 override always
 * returns false.
 */
package io.github.jalrovia.tensura_neb.item;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TensuraSwordItem;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;

public class NightRoseItem extends TensuraSwordItem {
    public NightRoseItem() {
        super(TensuraToolTiers.HIHIIROKANE, 13, -2.3f, 1.0, 0, 0.0, 0.0,
                new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359().method_7894(class_1814.field_8904).method_7895(9000));
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }
}
