// Stand-in for GeckoLib's GeoModel, not the real code.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Names the resources of an animatable and runs its animations. The bones are the ones named in
 * the geo json resource (assets/namespace/path on the class path; nothing else is read).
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
        // Only the controllers run here; unlike GeckoLib, no processor tick applies keyframes to
        // the bones and no frame timing is kept.
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
            controller.process(animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }

    private BakedGeoModel load(class_2960 location) {
        String path = "assets/" + location.method_12836() + "/" + location.method_12832();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Unable to find model file: " + location);
            Map<String, GeoBone> bones = new LinkedHashMap<>();
            // Bones come flat from the first geometry's bones array, and a later duplicate name
            // replaces an earlier one; GeckoLib instead bakes cubes, pivots and the parent
            // hierarchy.
            for (JsonElement bone : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
                String name = bone.getAsJsonObject().get("name").getAsString();
                bones.put(name, new GeoBone(name));
            }
            return new BakedGeoModel(bones);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
