// Stand-in for tensura's CharmSkill: the mind-control check, not the real code.
package io.github.jalrovia.tensura.ability.skill.intrinsic;

import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class CharmSkill extends TensuraSkill {
    /** Mind control fails on a target whose max EP is at least the caster's. */
    public static boolean isMindControlFailed(class_1309 caster, class_1309 target, class_1937 world, boolean showMessage) {
        return EnergyHelper.getMaxEP(target) >= EnergyHelper.getMaxEP(caster);
    }
}
