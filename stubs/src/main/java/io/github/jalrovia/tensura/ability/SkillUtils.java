// Stand-in for tensura's SkillUtils: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;

import net.minecraft.class_1309;

public final class SkillUtils {
    private SkillUtils() {
    }

    public static ManasSkillInstance getSkillOrNull(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null);
    }

    public static boolean isSkillToggled(class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = getSkillOrNull(entity, skill);
        return instance != null && instance.isToggled();
    }
}
