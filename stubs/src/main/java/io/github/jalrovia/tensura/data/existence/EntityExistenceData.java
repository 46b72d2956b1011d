// Stand-in for tensura's EntityExistenceData: keeps the values it is given and gives a spawned entity its type's entry from the class path, not the real code.
package io.github.jalrovia.tensura.data.existence;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5819;

public record EntityExistenceData(class_2960 entity, int spiritualHealth, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
    private static final Map<class_2960, Optional<EntityExistenceData>> ENTRIES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(class_2960.class, (JsonDeserializer<class_2960>) (json, type, context) -> class_2960.method_60654(json.getAsString())).create();

    public static EntityExistenceData getDefault(class_2960 entity, int spiritualHealth, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
        return new EntityExistenceData(entity, spiritualHealth, minMagicule, maxMagicule, minAura, maxAura, List.copyOf(skills));
    }

    /** The entry of the entity type with the id, read once from the class path; empty when there is none. */
    private static Optional<EntityExistenceData> read(class_2960 id) {
        InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/tensura/entity_existence/" + id.method_12832() + ".json");
        if (in == null) return Optional.empty();
        // The skill holders register their skills when first used: use each once so every id is found.
        List.of(UniqueSkills.PREDATOR, CommonSkills.COERCION, ExtraSkills.MAGIC_SENSE, IntrinsicSkills.CHARM, ResistanceSkills.MAGIC_RESISTANCE, MeleeArts.AURA_SLASH, ProjectileArts.ELEPHANT_STAMPEDE, AspectualMagics.ICICLE_LANCE, SpiritualMagics.SHADOW_BIND);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return Optional.of(GSON.fromJson(reader, EntityExistenceData.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives an entity spawned into a server world what the entity_existence entry of its type on
     * the class path holds: spiritual health, magicule and aura rolled between the entry's min and
     * max, and every listed skill. A type with no entry gets nothing.
     */
    public static void applyOnSpawn(class_1309 entity) {
        EntityExistenceData data = ENTRIES.computeIfAbsent(class_2960.method_60654(entity.method_5864().id()), EntityExistenceData::read).orElse(null);
        if (data == null) return;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        class_5819 random = entity.method_59922();
        existence.setSpiritualHealth(data.spiritualHealth());
        existence.setMaxMagicule(data.minMagicule() + random.method_43058() * (data.maxMagicule() - data.minMagicule()));
        existence.setMagicule(existence.getMaxMagicule());
        existence.setMaxAura(data.minAura() + random.method_43058() * (data.maxAura() - data.minAura()));
        existence.setAura(existence.getMaxAura());
        for (class_2960 skill : data.skills()) SkillHelper.learnSkill(entity, class_2378.of(SkillAPI.getSkillRegistryKey()).method_10223(skill).createDefaultInstance());
    }
}
