// Stand-in for GeckoLib's GeoModel: a small working replacement, not the real code.
package software.bernie.geckolib.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Names the resources of an animatable and runs its animations. The model's bones are read from
 * the geo json resource (assets/namespace/path on the class path: the bones' names, parents, pivots
 * and rotations; cubes are not read) and the animation processor finds them by name.
 */
public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private class_2960 currentModelId;
    private BakedGeoModel currentModel;

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public class_1921 getRenderType(T animatable, class_2960 texture) {
        return class_1921.method_23578(texture);
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    public BakedGeoModel getBakedModel(class_2960 location) {
        if (!location.equals(currentModelId)) {
            currentModel = load(location);
            currentModelId = location;
            processor.setActiveModel(currentModel);
        }
        return currentModel;
    }

    /** Runs the animatable's controllers, then setCustomAnimations. */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        processor.tickAnimation(manager, animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    private BakedGeoModel load(class_2960 location) {
        String path = "assets/" + location.method_12836() + "/" + location.method_12832();
        ClassLoader loader = getClass().getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Unable to find model file: " + location);
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject geometry = root.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            Map<String, GeoBone> byName = new HashMap<>();
            List<GeoBone> topLevel = new ArrayList<>();
            JsonArray bones = geometry.has("bones") ? geometry.getAsJsonArray("bones") : new JsonArray();
            // A bone's parent is listed before it in bedrock geometry.
            for (JsonElement element : bones) {
                JsonObject json = element.getAsJsonObject();
                GeoBone parent = json.has("parent") ? byName.get(json.get("parent").getAsString()) : null;
                float[] pivot = vector(json, "pivot");
                float[] rotation = vector(json, "rotation");
                GeoBone bone = new GeoBone(parent, json.get("name").getAsString(), -pivot[0], pivot[1], pivot[2]);
                bone.setRotX((float) -Math.toRadians(rotation[0]));
                bone.setRotY((float) -Math.toRadians(rotation[1]));
                bone.setRotZ((float) Math.toRadians(rotation[2]));
                byName.put(bone.getName(), bone);
                (parent == null ? topLevel : parent.getChildBones()).add(bone);
            }
            return new BakedGeoModel(topLevel);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static float[] vector(JsonObject json, String key) {
        float[] v = new float[3];
        if (json.has(key)) {
            JsonArray array = json.getAsJsonArray(key);
            for (int i = 0; i < 3; i++) v[i] = array.get(i).getAsFloat();
        }
        return v;
    }
}
