/*
 * Defines a HIHIIROKANE-tier two-handed weapon item. After the tier, TwoHandedSwordItem receives
 * two groups of six numbers, starting with 18 and 12, then the same GEARS tab settings as the
 * sword with method_7895(6000). Its method_7886 override always returns false.
 */
package io.github.jalrovia.tensura_neb.item;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TwoHandedSwordItem;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;

public class WhiteTigerAzureDragonHalberdItem extends TwoHandedSwordItem {
    public WhiteTigerAzureDragonHalberdItem() {
        super(TensuraToolTiers.HIHIIROKANE, 18, -3.0f, 2.0, 0.75, 50.0, 0.0,
                12, -3.2f, 2.0, 0.5, 30.0, 0.0,
                new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359().method_7894(class_1814.field_8904).method_7895(6000));
    }

    @Override
    public boolean method_7886(class_1799 itemStack) {
        return false;
    }

}
