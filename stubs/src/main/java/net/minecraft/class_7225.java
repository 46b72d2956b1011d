// Stand-in for the game's RegistryWrapper (class_7225): read access to built registries, not the real code.
package net.minecraft;

import java.util.Map;

public interface class_7225 {
    /** WrapperLookup: the wrapper of each registry. */
    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry);
    }

    /** Impl: the entries of one registry, by key, in registration order. */
    @FunctionalInterface
    interface class_7226<T> {
        Map<class_5321<T>, T> entries();
    }
}
