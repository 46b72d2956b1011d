// Stand-in for GeckoLib's AnimationController, not the real code.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * Picks the animation each time the animatable is animated: a triggered one keeps playing (nothing
 * ends by itself here); otherwise the handler sets it, and a STOP from the handler stops it.
 */
public class AnimationController<T extends GeoAnimatable> {
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation != null) triggeredAnimation = currentRawAnimation = animation;
    }

    /** The animation playing now, or null when stopped. */
    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    public void process(AnimationState<T> state) {
        state.controller = this;
        if (triggeredAnimation == null && stateHandler.handle(state) == PlayState.STOP) currentRawAnimation = null;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
