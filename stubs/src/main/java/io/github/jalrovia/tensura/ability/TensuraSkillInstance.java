// Stand-in for tensura's TensuraSkillInstance: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_2487;

public class TensuraSkillInstance extends ManasSkillInstance {
    public TensuraSkillInstance(ManasSkill skill) {
        super(skill);
    }

    /** Rebuilds an instance of the saved skill with the saved mastery, toggle and tag. */
    public static ManasSkillInstance fromNBT(class_2487 nbt) {
        ManasSkillInstance instance = new TensuraSkillInstance(ManasSkillInstance.skillOf(nbt));
        instance.deserialize(nbt);
        return instance;
    }
}
