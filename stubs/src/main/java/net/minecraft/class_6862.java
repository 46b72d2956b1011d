// Stand-in for the game's TagKey (class_6862): a value type whose contents the host fills, not the real code.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class class_6862<T> {
    private static final Map<class_6862<?>, Set<Object>> CONTENTS = new HashMap<>();
    private final class_2960 registry;
    private final class_2960 id;

    private class_6862(class_2960 registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry.method_29177(), id);
    }

    /** Host side: puts a value (or a registry key) in this tag. */
    public void add(Object value) {
        CONTENTS.computeIfAbsent(this, k -> new HashSet<>()).add(value);
    }

    public boolean contains(Object value) {
        return CONTENTS.getOrDefault(this, Set.of()).contains(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6862<?> t && t.registry.equals(registry) && t.id.equals(id);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + id.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry + " / " + id + "]";
    }
}
