// Stand-in for the game's NbtCompound (class_2487): a keyed map of values, not the real code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    /**
     * Booleans are kept as Boolean objects here, so an int key reads as false; the game stores
     * them as bytes, so any nonzero number reads as true.
     */
    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    /**
     * A missing key gives null here, while the game's getUuid throws on a missing or non-UUID
     * entry.
     */
    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
