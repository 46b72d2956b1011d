// Stand-in for manascore's SkillAPI: the skill registry key and per-entity storage, not the real code.
package io.github.jalrovia.manascore.skill.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class SkillAPI {
    private static final class_5321<class_2378<ManasSkill>> REGISTRY = class_5321.method_29180(class_2960.method_60655("manascore", "skills"));
    private static final Map<class_1309, SkillStorage> STORAGES = new WeakHashMap<>();

    private SkillAPI() {
    }

    public static class_5321<class_2378<ManasSkill>> getSkillRegistryKey() {
        return REGISTRY;
    }

    public static SkillStorage getSkillsFrom(class_1309 entity) {
        return STORAGES.computeIfAbsent(entity, e -> new SkillStorage());
    }
}
