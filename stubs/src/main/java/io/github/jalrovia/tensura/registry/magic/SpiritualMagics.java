// Stand-in for tensura's SpiritualMagics: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.magic;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class SpiritualMagics {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> SHADOW_BIND = SKILLS.register("shadow_bind", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SWIPE = SKILLS.register("swipe", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private SpiritualMagics() {
    }
}
