// Stand-in for manascore's RaceAPI: per-entity race storage, not the real code.
package io.github.jalrovia.manascore.race.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;

public final class RaceAPI {
    private static final Map<class_1309, RaceStorage> STORAGES = new WeakHashMap<>();

    private RaceAPI() {
    }

    public static RaceStorage getRaceFrom(class_1309 entity) {
        return STORAGES.computeIfAbsent(entity, e -> new RaceStorage());
    }
}
