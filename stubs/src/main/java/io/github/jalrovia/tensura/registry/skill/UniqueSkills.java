// Stand-in for tensura's UniqueSkills: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class UniqueSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> PREDATOR = SKILLS.register("predator", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> GREAT_SAGE = SKILLS.register("great_sage", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> DEGENERATE = SKILLS.register("degenerate", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> ROYAL_BEAST = SKILLS.register("royal_beast", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> LUST = SKILLS.register("lust", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private UniqueSkills() {
    }
}
