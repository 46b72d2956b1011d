// Stand-in for Fabric Loader's net.fabricmc.loader.impl.FabricLoaderImpl: a small working replacement, not the real code.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Reads every fabric.mod.json on the class path, records the environment the game side was
 * started for, and runs the "main" entrypoints once per JVM.
 */
public final class FabricLoaderImpl {
    private static volatile EnvType environment;
    private static boolean started;
    private static List<JsonObject> mods;

    private FabricLoaderImpl() {
    }

    /**
     * Records {@code env}; the first call in a JVM also instantiates every "main" entrypoint
     * (no-arg constructor) and calls {@link ModInitializer#onInitialize()}, in class path and
     * list order. Later calls only record the environment.
     */
    public static synchronized void start(EnvType env) {
        environment = env;
        if (started) {
            return;
        }
        started = true;
        for (String name : entrypoints("main")) {
            Object instance = instantiate(name);
            if (!(instance instanceof ModInitializer)) {
                throw new IllegalStateException("main entrypoint " + name + " is not a ModInitializer");
            }
            ((ModInitializer) instance).onInitialize();
        }
    }

    /**
     * The datagen run: starts the game side as a server, then runs every "fabric-datagen"
     * entrypoint, writing its providers' files under the output folder.
     */
    public static void runDatagen(Path output) {
        start(EnvType.SERVER);
        for (String name : entrypoints("fabric-datagen")) {
            FabricDataGenerator.run((DataGeneratorEntrypoint) instantiate(name), output);
        }
    }

    /** Datagen from the command line: the output folder is the one argument. */
    public static void main(String[] args) {
        runDatagen(Path.of(args[0]));
    }

    /** The environment given to the last {@link #start} call, or null before any. */
    public static EnvType getEnvironmentType() {
        return environment;
    }

    /** Class names listed under {@code "entrypoints": {key: [...]}} in every fabric.mod.json. */
    public static List<String> entrypoints(String key) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(key)) {
                continue;
            }
            for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
                // An entry is a class name, or an object {"adapter": ..., "value": name}.
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    /** Mixin config resource names listed in the "mixins" arrays of every fabric.mod.json. */
    static List<String> mixinConfigs() {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonArray mixins = mod.getAsJsonArray("mixins");
            if (mixins == null) {
                continue;
            }
            for (JsonElement entry : mixins) {
                names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
            }
        }
        return names;
    }

    /** Every fabric.mod.json on the class path, parsed once. */
    static synchronized List<JsonObject> mods() {
        if (mods == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException("cannot read fabric.mod.json", e);
            }
            mods = Collections.unmodifiableList(found);
        }
        return mods;
    }

    private static Object instantiate(String name) {
        try {
            Class<?> type = Class.forName(name, true, ClassLoader.getSystemClassLoader());
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + name, e);
        }
    }
}
