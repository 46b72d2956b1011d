// Stand-in for GeckoLib's AnimationController: a small working replacement, not the real code.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;

/**
 * Picks the animation to play. Each time the animatable is animated, a triggered animation keeps
 * playing; otherwise the handler runs and sets the animation, and a STOP from it stops the
 * controller. Animations carry no keyframes here, so nothing ends by itself: a triggered animation
 * plays until another is triggered or stop() runs.
 */
public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    /** Starts the triggerable animation of that name; false when this controller has none. */
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        triggeredAnimation = animation;
        currentRawAnimation = animation;
        return true;
    }

    public void setAnimation(@Nullable RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) stop();
        else currentRawAnimation = animation;
    }

    public void stop() {
        currentRawAnimation = null;
        triggeredAnimation = null;
    }

    /** The animation playing now, or null when stopped. */
    @Nullable
    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    public boolean isPlayingTriggeredAnimation() {
        return triggeredAnimation != null;
    }

    public void process(AnimationState<T> state) {
        state.withController(this);
        if (triggeredAnimation != null) {
            currentRawAnimation = triggeredAnimation;
            return;
        }
        if (stateHandler.handle(state) == PlayState.STOP) stop();
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
