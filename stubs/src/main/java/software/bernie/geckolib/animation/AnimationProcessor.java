// Stand-in for GeckoLib's AnimationProcessor: a small working replacement, not the real code.
package software.bernie.geckolib.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/** The bones of the model in use, by name, and the running of an animatable's controllers. */
public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public void setActiveModel(BakedGeoModel model) {
        bones.clear();
        model.topLevelBones().forEach(this::registerBone);
    }

    private void registerBone(GeoBone bone) {
        bones.put(bone.getName(), bone);
        bone.getChildBones().forEach(this::registerBone);
    }

    @Nullable
    public GeoBone getBone(String boneName) {
        return bones.get(boneName);
    }

    public Collection<GeoBone> getRegisteredBones() {
        return bones.values();
    }

    public void tickAnimation(AnimatableManager<T> manager, AnimationState<T> state) {
        for (AnimationController<T> controller : manager.getAnimationControllers().values())
            controller.process(state);
    }
}
