// Stand-in for tensura's TensuraSwordItem: keeps its tier and stats, not the real code.
package io.github.jalrovia.tensura.item.weapon;

import io.github.jalrovia.tensura.item.TensuraToolTiers;

import net.minecraft.class_1792;

public class TensuraSwordItem extends class_1792 {
    private final TensuraToolTiers tier;
    private final int attackDamage;
    private final float attackSpeed;

    public TensuraSwordItem(TensuraToolTiers tier, int attackDamage, float attackSpeed, double reach, double sweep, double critChance, double critDamage, class_1793 settings) {
        super(settings);
        this.tier = tier;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
