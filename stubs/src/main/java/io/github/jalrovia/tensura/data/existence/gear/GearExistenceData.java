// Stand-in for tensura's GearExistenceData: keeps the values it is given, not the real code.
package io.github.jalrovia.tensura.data.existence.gear;

import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public record GearExistenceData(class_2960 gear, int existence, double growth, Map<class_6880<class_1887>, Integer> engravings) {
    public static GearExistenceData getDefault(class_2960 gear, int existence, double growth, Map<class_6880<class_1887>, Integer> engravings) {
        return new GearExistenceData(gear, existence, growth, Map.copyOf(engravings));
    }

    public static GearExistenceData getDefault(class_2960 gear, int existence, double growth) {
        return getDefault(gear, existence, growth, Map.of());
    }
}
