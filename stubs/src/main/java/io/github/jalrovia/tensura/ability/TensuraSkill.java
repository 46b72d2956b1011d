// Stand-in for tensura's TensuraSkill: a skill whose instances are TensuraSkillInstances; not the real code.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;

public class TensuraSkill extends ManasSkill {
    @Override
    public ManasSkillInstance createDefaultInstance() {
        return new TensuraSkillInstance(this);
    }
}
