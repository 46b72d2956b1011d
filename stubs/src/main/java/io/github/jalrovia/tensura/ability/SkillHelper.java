// Stand-in for tensura's SkillHelper: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

public final class SkillHelper {
    private SkillHelper() {
    }

    public static boolean learnSkill(class_1309 entity, ManasSkillInstance instance) {
        return SkillAPI.getSkillsFrom(entity).learnSkill(instance);
    }

    /** Pushes the target straight away from the attacker, horizontally, by the strength given. */
    public static void knockBack(class_1297 attacker, class_1309 target, float strength) {
        class_243 away = target.method_19538().method_1020(attacker.method_19538());
        class_243 push = new class_243(away.field_1352, 0, away.field_1350).method_1029().method_1021(strength);
        target.method_18799(target.method_18798().method_1019(push));
        target.field_6037 = true;
    }
}
