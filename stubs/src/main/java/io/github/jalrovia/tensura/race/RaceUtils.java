// Stand-in for tensura's RaceUtils: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.race;

import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;

import net.minecraft.class_1309;

public final class RaceUtils {
    private RaceUtils() {
    }

    /** Spiritual races: the elemental spirits. */
    public static boolean isSpiritual(class_1309 entity) {
        return entity instanceof IElementalSpirit;
    }
}
