// Stand-in for GeckoLib's GeoEntity, not the real code.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
    /** Triggers the named controller's animation on this entity's own manager (there is no network here). */
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName);
    }
}
