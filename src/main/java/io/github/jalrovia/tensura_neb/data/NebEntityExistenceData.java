/*
 * Builds the existence data entries for three of the mod's entity types. Each entry pairs an
 * entity id, five numbers and a list of skill and art ids, and goes into the bootstrap context
 * under a key derived from the entity id. The numbers are passed straight to
 * EntityExistenceData.getDefault and never derived here.
 */
package io.github.jalrovia.tensura_neb.data;

import io.github.jalrovia.tensura.data.existence.EntityExistenceData;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;

/**
 * Datagen for NEB Entity Existence Data
 */
public class NebEntityExistenceData {
    /**
     * Each of the three entities gets its own new list, so no list is shared between entries.
     * MAGIC_SENSE appears in all three lists.
     */
    public static void bootstrap(class_7891<EntityExistenceData> context) {
        // The Rimuru list ends with 29 ids: unique, common, intrinsic, extra and resistance
        // skills.
        List<class_2960> rimuruSkills = new ArrayList<>();
        rimuruSkills.add(UniqueSkills.PREDATOR.getId());
        rimuruSkills.add(UniqueSkills.GREAT_SAGE.getId());
        rimuruSkills.add(UniqueSkills.DEGENERATE.getId());
        rimuruSkills.add(CommonSkills.COERCION.getId());
        rimuruSkills.add(CommonSkills.THOUGHT_COMMUNICATION.getId());
        rimuruSkills.add(CommonSkills.WATER_BLADE.getId());
        rimuruSkills.add(IntrinsicSkills.BODY_ARMOR.getId());
        rimuruSkills.add(IntrinsicSkills.POISONOUS_BREATH.getId());
        rimuruSkills.add(IntrinsicSkills.PARALYSING_BREATH.getId());
        rimuruSkills.add(ExtraSkills.MAGIC_SENSE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_SOUNDWAVE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_HEAT_SOURCE.getId());
        rimuruSkills.add(ExtraSkills.SHADOW_MOTION.getId());
        rimuruSkills.add(ExtraSkills.BLACK_LIGHTNING.getId());
        rimuruSkills.add(ExtraSkills.BLACK_FLAME.getId());
        rimuruSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        rimuruSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        rimuruSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        rimuruSkills.add(ExtraSkills.MOLECULAR_MANIPULATION.getId());
        rimuruSkills.add(ExtraSkills.BODY_DOUBLE.getId());
        rimuruSkills.add(ExtraSkills.MULTILAYER_BARRIER.getId());
        rimuruSkills.add(ResistanceSkills.THERMAL_FLUCTUATION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PAIN_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.PARALYSIS_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.ELECTRICITY_RESISTANCE.getId());
        // Only the ogre-fight Rimuru type gets an entry. RIMURU_CLONE, which TensuraNeb also gives
        // attributes, is not registered here.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.RIMURU_OGRE_FIGHT.getId(), 3000, 100000, 110000, 45000, 50000, rimuruSkills));

        // The Carrion list ends with 19 ids. Besides resistances, it includes one projectile art
        // and two melee arts.
        List<class_2960> carrionList = new ArrayList<>();
        carrionList.add(UniqueSkills.ROYAL_BEAST.getId());
        carrionList.add(ExtraSkills.MAGIC_SENSE.getId());
        carrionList.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.EARTH_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.FLAME_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.LIGHT_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WIND_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.HEAT_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.COLD_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.POISON_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.CORROSION_RESISTANCE.getId());
        carrionList.add(ProjectileArts.ELEPHANT_STAMPEDE.getId());
        carrionList.add(MeleeArts.ROARING_LION_PUNCH.getId());
        carrionList.add(MeleeArts.AURA_SLASH.getId());
        // Registered under CARRION's id.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.CARRION.getId(), 3000, 100000, 125000, 500000, 525000, carrionList));

        // The Luminous list ends with 25 ids, mostly nullification-tier resistances, plus the
        // spiritual magic SHADOW_BIND.
        List<class_2960> luminousList = new ArrayList<>();
        luminousList.add(UniqueSkills.LUST.getId());
        luminousList.add(ExtraSkills.MAGIC_SENSE.getId());
        luminousList.add(ExtraSkills.DEMON_LORD_HAKI.getId());
        luminousList.add(ExtraSkills.SPATIAL_MOTION.getId());
        luminousList.add(ExtraSkills.UNIVERSAL_PERCEPTION.getId());
        luminousList.add(ExtraSkills.INFINITE_REGENERATION.getId());
        luminousList.add(IntrinsicSkills.CHARM.getId());
        luminousList.add(IntrinsicSkills.BLOOD_MIST.getId());
        luminousList.add(IntrinsicSkills.DIVINE_KI_RELEASE.getId());
        luminousList.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.HOLY_ATTACK_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.EARTH_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.FLAME_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.LIGHT_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WATER_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WIND_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.HEAT_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.COLD_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        luminousList.add(SpiritualMagics.SHADOW_BIND.getId());
        // Registered with its own larger figures, passed in the same order as the other two
        // entries.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.LUMINOUS_VALENTINE.getId(), 10000, 4000000, 4050000, 1000000, 1050000, luminousList));
    }

    /**
     * Shared by all three entries. The key's location is the entity id taken from the data itself,
     * so each entity type maps to one key.
     */
    public static void register(class_7891<EntityExistenceData> context, EntityExistenceData data) {
        // The key lives in the ENTITY_EXISTENCE registry, so whatever reads that registry finds
        // the entry by entity id.
        var key = class_5321.method_29179(TensuraCustomData.ENTITY_EXISTENCE, data.entity());
        context.method_46838(key, data);
    }
}
