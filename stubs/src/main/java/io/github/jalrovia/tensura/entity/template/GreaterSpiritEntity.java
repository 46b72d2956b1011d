// Stand-in for tensura's GreaterSpiritEntity: a tamable elemental spirit, not the real code.
package io.github.jalrovia.tensura.entity.template;

import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class GreaterSpiritEntity extends TensuraTamableEntity implements IElementalSpirit {
    public GreaterSpiritEntity(class_1299<? extends GreaterSpiritEntity> type, class_1937 world) {
        super(type, world);
    }
}
