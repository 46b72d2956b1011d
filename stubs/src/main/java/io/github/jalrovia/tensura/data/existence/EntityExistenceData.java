// Stand-in for tensura's EntityExistenceData: keeps the values it is given, not the real code.
package io.github.jalrovia.tensura.data.existence;

import java.util.List;

import net.minecraft.class_2960;

public record EntityExistenceData(class_2960 entity, int spiritualHealth, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
    public static EntityExistenceData getDefault(class_2960 entity, int spiritualHealth, double minMagicule, double maxMagicule, double minAura, double maxAura, List<class_2960> skills) {
        return new EntityExistenceData(entity, spiritualHealth, minMagicule, maxMagicule, minAura, maxAura, List.copyOf(skills));
    }
}
