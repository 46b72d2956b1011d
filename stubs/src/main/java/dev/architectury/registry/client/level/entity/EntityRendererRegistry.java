// Stand-in for Architectury's EntityRendererRegistry: keeps each renderer provider; not the real code.
package dev.architectury.registry.client.level.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private record Entry(Supplier<? extends class_1299<?>> type, class_5617<?> provider) {
    }

    private static final List<Entry> ENTRIES = new ArrayList<>();

    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> provider) {
        ENTRIES.add(new Entry(type, provider));
    }

    /** The provider registered last for that type, or null; types are resolved only here. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> class_5617<T> getProvider(class_1299<T> type) {
        for (int i = ENTRIES.size() - 1; i >= 0; i--) {
            if (ENTRIES.get(i).type().get() == type) return (class_5617<T>) ENTRIES.get(i).provider();
        }
        return null;
    }
}
