// Stand-in for the game's DataTracker (class_2945): per-entity tracked values, not the real code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Numbers tracked data from one counter shared by all entities and ignores the entity class, which
 * the game uses to number per class; a set here only stores the value, with no dirty flag or call
 * back to the entity.
 */
public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(NEXT_ID.getAndIncrement(), handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("Tracked data " + data + " was never registered");
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("Tracked data " + data + " was never registered");
        values.put(data, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (values.containsKey(data)) throw new IllegalArgumentException("Duplicate tracked data " + data);
            values.put(data, value);
            return this;
        }

        public class_2945 method_56914() {
            return new class_2945(values);
        }
    }
}
