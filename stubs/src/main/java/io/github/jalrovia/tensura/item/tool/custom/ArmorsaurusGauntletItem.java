// Stand-in for tensura's ArmorsaurusGauntletItem, not the real code.
package io.github.jalrovia.tensura.item.tool.custom;

import net.minecraft.class_1792;

public class ArmorsaurusGauntletItem extends class_1792 {
    public ArmorsaurusGauntletItem(class_1793 settings) {
        super(settings);
    }
}
