// Stand-in for tensura's CoercionSkill: its config and damage source, not the real code.
package io.github.jalrovia.tensura.ability.skill.common;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public class CoercionSkill extends TensuraSkill {
    public static final Config CONFIG = new Config();

    public class_1282 createSource(ManasSkillInstance instance, class_1297 attacker, class_5321<class_8110> type, int mode) {
        return new class_1282(type, attacker);
    }

    public static class Config {
        public double epDifferenceMultiplier = 1.0;
        public int fearDuration = 100;
    }
}
