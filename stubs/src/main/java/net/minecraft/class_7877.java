// Stand-in for the game's RegistryBuilder (class_7877): registries built from bootstrap functions, not the real code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7877 {
    private final Map<class_5321<?>, class_7878<?>> bootstraps = new LinkedHashMap<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registry, class_7878<T> bootstrap) {
        bootstraps.put(registry, bootstrap);
        return this;
    }

    /**
     * Runs every bootstrap into its own registry. Lookups of other registries hand out entries by
     * key, as the game's builder does for registries it does not build.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_7225.class_7874 build() {
        Map<class_5321<?>, Map<class_5321<?>, Object>> built = new LinkedHashMap<>();
        bootstraps.forEach((registry, bootstrap) -> {
            Map<class_5321<?>, Object> entries = new LinkedHashMap<>();
            ((class_7878) bootstrap).run(new class_7891<Object>() {
                @Override
                public class_6880<Object> method_46838(class_5321<Object> key, Object value) {
                    if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate key " + key);
                    return class_6880.reference(key, value);
                }

                @Override
                public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef) {
                    return key -> class_6880.reference(key, null);
                }
            });
            built.put(registry, entries);
        });
        return new class_7225.class_7874() {
            @Override
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
                return () -> (Map) built.getOrDefault(registry, Map.of());
            }
        };
    }

    @FunctionalInterface
    public interface class_7878<T> {
        void run(class_7891<T> registerable);
    }
}
