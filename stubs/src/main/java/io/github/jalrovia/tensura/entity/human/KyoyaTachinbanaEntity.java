// Stand-in for tensura's KyoyaTachinbanaEntity: the otherworlder whose spawns the mod may replace, not the real code.
package io.github.jalrovia.tensura.entity.human;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TensuraSwordItem;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

public class KyoyaTachinbanaEntity extends OtherworlderEntity {
    public static final class_1792 KATANA = new TensuraSwordItem(TensuraToolTiers.HIHIIROKANE, 8, -2.4F, 0, 0, 0, 0, new class_1792.class_1793());

    public KyoyaTachinbanaEntity(class_1299<? extends KyoyaTachinbanaEntity> type, class_1937 world) {
        super(type, world);
    }

    /** Special variants replace natural spawns only. */
    protected boolean canSpawnSpecialVariant(class_3730 reason) {
        return reason == class_3730.field_16459;
    }

    /** Kyoya's own finalize: he draws his katana. */
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) {
        method_5673(class_1304.field_6173, new class_1799(KATANA));
        return super.method_5943(world, difficulty, reason, data);
    }
}
