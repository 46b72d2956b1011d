// Stand-in for Fabric Loader's FabricLoaderImpl, not the real code.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads every fabric.mod.json on the class path and runs its entrypoints. */
public final class FabricLoaderImpl {
    private static volatile EnvType environment;
    private static boolean started;

    /** Records env; the first call in a JVM also runs every "main" entrypoint. */
    public static synchronized void start(EnvType env) {
        environment = env;
        if (started) return;
        started = true;
        for (String name : listed("entrypoints", "main"))
            ((ModInitializer) instantiate(name)).onInitialize();
    }

    /** Starts as a server, then runs every "fabric-datagen" entrypoint into the output folder. */
    public static void runDatagen(Path output) {
        start(EnvType.SERVER);
        for (String name : listed("entrypoints", "fabric-datagen"))
            FabricDataGenerator.run((DataGeneratorEntrypoint) instantiate(name), output);
    }

    /** Datagen from the command line, into the folder given. */
    public static void main(String[] args) {
        runDatagen(Path.of(args[0]));
    }

    /** The environment of the last start, or null before any. */
    public static EnvType getEnvironmentType() {
        return environment;
    }

    /** The strings under mod[group][key] (mod[key] when group is null) in every fabric.mod.json. */
    static List<String> listed(String group, String key) {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject object = group == null ? mod : mod.getAsJsonObject(group);
                    if (object != null && object.has(key))
                        object.getAsJsonArray(key).forEach(entry -> names.add(entry.getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    private static Object instantiate(String name) {
        try {
            return Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + name, e);
        }
    }
}
