// Stand-in for tensura's CommonSkills: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.ability.skill.common.CoercionSkill;

public final class CommonSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<CoercionSkill> COERCION = SKILLS.register("coercion", CoercionSkill::new);
    public static final RegistrySupplier<TensuraSkill> THOUGHT_COMMUNICATION = SKILLS.register("thought_communication", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> WATER_BLADE = SKILLS.register("water_blade", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private CommonSkills() {
    }
}
