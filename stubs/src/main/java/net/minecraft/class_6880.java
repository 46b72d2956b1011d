// Stand-in for the game's RegistryEntry (class_6880): a held value with tag checks, not the real code.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    default boolean method_40220(class_6862<T> tag) {
        return tag.contains(this.comp_349());
    }

    /** getKey: empty for a direct entry. */
    default Optional<class_5321<T>> method_40230() {
        return Optional.empty();
    }

    /** A reference entry: known by its registry key (its value may be unbound). */
    static <T> class_6880<T> reference(class_5321<T> key, T value) {
        return new class_6880<>() {
            @Override
            public T comp_349() {
                if (value == null) throw new IllegalStateException("Unbound reference " + key);
                return value;
            }

            @Override
            public Optional<class_5321<T>> method_40230() {
                return Optional.of(key);
            }
        };
    }

    /** RegistryEntry.of: a direct entry holding the value. */
    static <T> class_6880<T> method_40223(T value) {
        return () -> value;
    }
}
