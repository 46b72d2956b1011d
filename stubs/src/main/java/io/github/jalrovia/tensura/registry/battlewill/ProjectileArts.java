// Stand-in for tensura's ProjectileArts: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.battlewill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class ProjectileArts {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> ELEPHANT_STAMPEDE = SKILLS.register("elephant_stampede", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private ProjectileArts() {
    }
}
