// Stand-in for GeckoLib's GeoEntity: a small working replacement, not the real code.
package software.bernie.geckolib.animatable;

import org.jetbrains.annotations.Nullable;

public interface GeoEntity extends GeoAnimatable {
    /**
     * Starts the animation registered under animName with triggerableAnim on the named controller
     * (on any controller that has it when controllerName is null). There is no network here, so it
     * applies to this entity's own animation manager on either side.
     */
    default void triggerAnim(@Nullable String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }
}
