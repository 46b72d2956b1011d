// Stand-in for tensura's ExtraSkills: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> MAGIC_SENSE = SKILLS.register("magic_sense", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SENSE_SOUNDWAVE = SKILLS.register("sense_soundwave", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SENSE_HEAT_SOURCE = SKILLS.register("sense_heat_source", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SHADOW_MOTION = SKILLS.register("shadow_motion", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> BLACK_LIGHTNING = SKILLS.register("black_lightning", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> BLACK_FLAME = SKILLS.register("black_flame", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> STEEL_STRENGTH = SKILLS.register("steel_strength", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> STRENGTHEN_BODY = SKILLS.register("strengthen_body", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> STICKY_STEEL_THREAD = SKILLS.register("sticky_steel_thread", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> MOLECULAR_MANIPULATION = SKILLS.register("molecular_manipulation", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> BODY_DOUBLE = SKILLS.register("body_double", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> MULTILAYER_BARRIER = SKILLS.register("multilayer_barrier", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> DEMON_LORD_HAKI = SKILLS.register("demon_lord_haki", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SPATIAL_MOTION = SKILLS.register("spatial_motion", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> UNIVERSAL_PERCEPTION = SKILLS.register("universal_perception", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> INFINITE_REGENERATION = SKILLS.register("infinite_regeneration", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private ExtraSkills() {
    }
}
