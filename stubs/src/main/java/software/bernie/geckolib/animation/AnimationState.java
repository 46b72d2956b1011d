// Stand-in for GeckoLib's AnimationState, not the real code.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

/** What a controller's handler is told about the animatable this frame. */
public class AnimationState<T extends GeoAnimatable> {
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(boolean isMoving) {
        this.isMoving = isMoving;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.currentRawAnimation = animation;
        return PlayState.CONTINUE;
    }
}
