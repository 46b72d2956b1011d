// Stand-in for tensura's IntrinsicSkills: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> BODY_ARMOR = SKILLS.register("body_armor", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> POISONOUS_BREATH = SKILLS.register("poisonous_breath", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> PARALYSING_BREATH = SKILLS.register("paralysing_breath", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> CHARM = SKILLS.register("charm", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> BLOOD_MIST = SKILLS.register("blood_mist", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> DIVINE_KI_RELEASE = SKILLS.register("divine_ki_release", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private IntrinsicSkills() {
    }
}
