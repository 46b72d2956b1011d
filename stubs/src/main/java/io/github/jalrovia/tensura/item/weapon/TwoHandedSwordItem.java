// Stand-in for tensura's TwoHandedSwordItem: a sword with a second, one-handed stat group; not the real code.
package io.github.jalrovia.tensura.item.weapon;

import io.github.jalrovia.tensura.item.TensuraToolTiers;

public class TwoHandedSwordItem extends TensuraSwordItem {
    private final int oneHandedDamage;

    public TwoHandedSwordItem(TensuraToolTiers tier, int attackDamage, float attackSpeed, double reach, double sweep, double critChance, double critDamage,
                              int oneHandedDamage, float oneHandedSpeed, double oneHandedReach, double oneHandedSweep, double oneHandedCritChance, double oneHandedCritDamage, class_1793 settings) {
        super(tier, attackDamage, attackSpeed, reach, sweep, critChance, critDamage, settings);
        this.oneHandedDamage = oneHandedDamage;
    }
}
