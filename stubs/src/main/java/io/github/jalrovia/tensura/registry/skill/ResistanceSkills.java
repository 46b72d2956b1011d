// Stand-in for tensura's ResistanceSkills: the skills the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public final class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    public static final RegistrySupplier<TensuraSkill> ABNORMAL_CONDITION_RESISTANCE = SKILLS.register("abnormal_condition_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> COLD_NULLIFICATION = SKILLS.register("cold_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> COLD_RESISTANCE = SKILLS.register("cold_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> CORROSION_NULLIFICATION = SKILLS.register("corrosion_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> CORROSION_RESISTANCE = SKILLS.register("corrosion_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> DARKNESS_ATTACK_NULLIFICATION = SKILLS.register("darkness_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> DARKNESS_ATTACK_RESISTANCE = SKILLS.register("darkness_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> EARTH_ATTACK_NULLIFICATION = SKILLS.register("earth_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> EARTH_ATTACK_RESISTANCE = SKILLS.register("earth_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> ELECTRICITY_RESISTANCE = SKILLS.register("electricity_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> FLAME_ATTACK_NULLIFICATION = SKILLS.register("flame_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> FLAME_ATTACK_RESISTANCE = SKILLS.register("flame_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> HEAT_NULLIFICATION = SKILLS.register("heat_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> HEAT_RESISTANCE = SKILLS.register("heat_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> HOLY_ATTACK_RESISTANCE = SKILLS.register("holy_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> LIGHT_ATTACK_NULLIFICATION = SKILLS.register("light_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> LIGHT_ATTACK_RESISTANCE = SKILLS.register("light_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> MAGIC_RESISTANCE = SKILLS.register("magic_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> PAIN_NULLIFICATION = SKILLS.register("pain_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> PARALYSIS_RESISTANCE = SKILLS.register("paralysis_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> PHYSICAL_ATTACK_NULLIFICATION = SKILLS.register("physical_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> PHYSICAL_ATTACK_RESISTANCE = SKILLS.register("physical_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> POISON_NULLIFICATION = SKILLS.register("poison_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> POISON_RESISTANCE = SKILLS.register("poison_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SPATIAL_ATTACK_NULLIFICATION = SKILLS.register("spatial_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SPATIAL_ATTACK_RESISTANCE = SKILLS.register("spatial_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> SPIRITUAL_ATTACK_NULLIFICATION = SKILLS.register("spiritual_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> THERMAL_FLUCTUATION_NULLIFICATION = SKILLS.register("thermal_fluctuation_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> WATER_ATTACK_NULLIFICATION = SKILLS.register("water_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> WATER_ATTACK_RESISTANCE = SKILLS.register("water_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> WIND_ATTACK_NULLIFICATION = SKILLS.register("wind_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<TensuraSkill> WIND_ATTACK_RESISTANCE = SKILLS.register("wind_attack_resistance", TensuraSkill::new);

    static {
        SKILLS.register();
    }

    private ResistanceSkills() {
    }
}
