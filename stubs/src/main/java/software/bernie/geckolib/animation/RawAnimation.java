// Stand-in for GeckoLib's RawAnimation, not the real code.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

/** A sequence of named animations, each with its loop type. */
public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        return then(animationName, Animation.LoopType.LOOP);
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() {
        return stages;
    }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
