// Stand-in for tensura's TensuraMobEffect: effect helpers written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.effect.template;

import io.github.jalrovia.manascore.skill.api.ManasSkill;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_6880;

public class TensuraMobEffect extends class_1291 {
    public static final Config CONFIG = new Config();

    public TensuraMobEffect(class_4081 category, int color) {
        super(category, color);
    }

    public static boolean addEffect(class_1309 target, class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, UUID source, ManasSkill skill, int mode) {
        return target.method_6092(new class_1293(effect, duration, amplifier, ambient, visible, showIcon));
    }

    public static boolean addEffect(class_1309 target, class_1293 instance, class_1297 source, ManasSkill skill, int mode) {
        return target.method_37222(instance, source);
    }

    /** Removes every effect the predicate accepts. */
    public static void removePredicateEffect(class_1309 entity, Predicate<class_6880<class_1291>> predicate, double chance) {
        for (class_1293 instance : List.copyOf(entity.method_6026())) {
            if (predicate.test(instance.method_5579())) entity.method_6016(instance.method_5579());
        }
    }

    public static class Config {
        public int maxFear = 10;
    }
}
