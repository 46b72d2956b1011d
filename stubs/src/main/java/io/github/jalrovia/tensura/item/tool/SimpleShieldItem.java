// Stand-in for tensura's SimpleShieldItem, not the real code.
package io.github.jalrovia.tensura.item.tool;

import net.minecraft.class_1792;

public class SimpleShieldItem extends class_1792 {
    public SimpleShieldItem(class_1793 settings) {
        super(settings);
    }
}
