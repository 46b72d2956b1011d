// Stand-in for Architectury's DeferredRegister: entries go into the game registry at register(), in order; not the real code.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(class_2960.method_60655(modId, id), supplier);
        entries.add(entry);
        return entry;
    }

    /** Builds every entry, in order, and puts it into the game registry; a second call does nothing. */
    public void register() {
        if (registered) return;
        registered = true;
        class_2378<T> registry = class_2378.of(key);
        for (RegistrySupplier<? extends T> entry : entries) class_2378.method_10230(registry, entry.getId(), entry.create());
    }
}
