// Stand-in for the game's DefaultAttributeRegistry (class_5135): the attribute container of each entity type, not the real code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    private class_5135() {
    }

    /** Host side: Fabric's attribute registration puts a type's container here. */
    public static void register(class_1299<?> type, class_5132 container) {
        REGISTRY.put(type, container);
    }

    public static class_5132 method_26873(class_1299<?> type) {
        return REGISTRY.get(type);
    }

    public static boolean method_26875(class_1299<?> type) {
        return REGISTRY.containsKey(type);
    }
}
