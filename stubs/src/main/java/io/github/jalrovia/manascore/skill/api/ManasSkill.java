// Stand-in for manascore's ManasSkill: written from the mod's calls, not the real code.
package io.github.jalrovia.manascore.skill.api;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ManasSkill {
    public class_2960 getRegistryName() {
        return class_2378.of(SkillAPI.getSkillRegistryKey()).method_10221(this);
    }

    public ManasSkillInstance createDefaultInstance() {
        return new ManasSkillInstance(this);
    }

    public int getMaxMastery() {
        return 100;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
