// Stand-in for tensura's TensuraAttributes: the attributes the mod names, with plain defaults; not the real code.
package io.github.jalrovia.tensura.registry.attribute;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public final class TensuraAttributes {
    public static final class_6880<class_1320> MAX_SPIRITUAL_HEALTH = of("max_spiritual_health", 100.0);
    public static final class_6880<class_1320> SPIRITUAL_HEALTH_REGENERATION = of("spiritual_health_regeneration", 0.0);
    public static final class_6880<class_1320> DODGE_NEGATE_CHANCE = of("dodge_negate_chance", 0.0);
    public static final class_6880<class_1320> PRESENCE_SENSE = of("presence_sense", 0.0);
    public static final class_6880<class_1320> AURA_REGENERATION_MULTIPLIER = of("aura_regeneration_multiplier", 1.0);
    public static final class_6880<class_1320> MAGICULE_REGENERATION_MULTIPLIER = of("magicule_regeneration_multiplier", 1.0);

    private TensuraAttributes() {
    }

    private static class_6880<class_1320> of(String name, double defaultValue) {
        return class_6880.method_40223(new class_1320("tensura.attribute." + name, defaultValue));
    }
}
