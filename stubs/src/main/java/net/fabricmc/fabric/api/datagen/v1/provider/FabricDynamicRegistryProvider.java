// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes registry entries as JSON files, not the real code.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

public abstract class FabricDynamicRegistryProvider {
    /**
     * Entries are written by Gson reflection, with ids and registry entries as id strings; Fabric
     * API encodes them with each registry's codec.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().enableComplexMapKeySerialization()
            .registerTypeHierarchyAdapter(class_2960.class, (JsonSerializer<class_2960>) (id, type, context) -> new JsonPrimitive(id.toString()))
            .registerTypeHierarchyAdapter(class_6880.class, (JsonSerializer<class_6880<?>>) (entry, type, context) -> new JsonPrimitive(entry.method_40230().orElseThrow().method_29177().toString()))
            .create();
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String getName();

    /**
     * Writes each entry to data/<namespace>/<registry path>/<entry path>.json, where the registry
     * path is the registry id's path, prefixed by its namespace unless that is minecraft.
     */
    public void run() {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        entries.entries.forEach((key, value) -> {
            class_2960 registry = key.method_41185(), id = key.method_29177();
            String registryPath = registry.method_12836().equals("minecraft") ? registry.method_12832() : registry.method_12836() + "/" + registry.method_12832();
            Path file = output.path().resolve("data/" + id.method_12836() + "/" + registryPath + "/" + id.method_12832() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(value));
            } catch (IOException e) {
                throw new UncheckedIOException("cannot write " + file, e);
            }
        });
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> entries = new LinkedHashMap<>();

        /**
         * Keeps every entry whatever its namespace and returns nothing; Fabric API keeps only the
         * mod's own namespace and returns the entries added.
         */
        public <T> void addAll(class_7225.class_7226<T> wrapper) {
            entries.putAll(wrapper.entries());
        }
    }
}
