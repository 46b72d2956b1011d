// Stand-in for GeckoLib's AnimationProcessor, not the real code.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/** Finds the bones of the model in use by name (null for none). */
public class AnimationProcessor<T extends GeoAnimatable> {
    private BakedGeoModel model;

    public void setActiveModel(BakedGeoModel model) {
        this.model = model;
    }

    public GeoBone getBone(String boneName) {
        return model == null ? null : model.bones().get(boneName);
    }
}
