// Stand-in for tensura's HakiSkill: the haki push, not the real code.
package io.github.jalrovia.tensura.ability.skill.extra;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class HakiSkill extends TensuraSkill {
    /** Pushes the target away from the source by a tenth of the strength. */
    public static void hakiPush(class_1309 target, class_1297 source, ManasSkillInstance instance, double strength) {
        SkillHelper.knockBack(source, target, (float) (strength * 0.1));
    }
}
