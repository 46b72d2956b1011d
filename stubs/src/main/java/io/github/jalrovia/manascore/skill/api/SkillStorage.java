// Stand-in for manascore's per-entity skill storage: written from the mod's calls, not the real code.
package io.github.jalrovia.manascore.skill.api;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class SkillStorage {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Collection<ManasSkillInstance> getLearnedSkills() {
        return Collections.unmodifiableCollection(skills.values());
    }

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill));
    }

    /** Learns the instance unless that skill is already learned. */
    public boolean learnSkill(ManasSkillInstance instance) {
        return skills.putIfAbsent(instance.getSkill(), instance) == null;
    }
}
