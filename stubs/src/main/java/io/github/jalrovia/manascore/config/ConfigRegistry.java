// Stand-in for manascore's ConfigRegistry: written from the mod's calls, not the real code.
package io.github.jalrovia.manascore.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class ConfigRegistry {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();
    private static final Gson GSON = new Gson();

    private ConfigRegistry() {
    }

    /** Registers the instance; its public fields are filled from config/<SimpleClassName>.json when that file exists. */
    public static <T> T registerConfig(T config) {
        Path file = Path.of("config", config.getClass().getSimpleName() + ".json");
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Field field : config.getClass().getFields()) {
                    JsonElement value = json.get(field.getName());
                    if (value != null && !Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.set(config, GSON.fromJson(value, field.getGenericType()));
                    }
                }
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        CONFIGS.put(config.getClass(), config);
        return config;
    }

    public static <T> T getConfig(Class<T> type) {
        return type.cast(CONFIGS.get(type));
    }
}
