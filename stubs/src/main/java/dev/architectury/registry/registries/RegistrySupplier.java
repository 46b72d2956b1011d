// Stand-in for Architectury's RegistrySupplier: the value once its register ran, not the real code.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_6880;

public class RegistrySupplier<T> implements class_6880<T>, Supplier<T> {
    private final class_2960 id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(class_2960 id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    T create() {
        value = factory.get();
        return value;
    }

    public class_2960 getId() {
        return id;
    }

    public boolean isPresent() {
        return value != null;
    }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry entry " + id + " is not registered yet");
        return value;
    }

    @Override
    public T comp_349() {
        return get();
    }
}
