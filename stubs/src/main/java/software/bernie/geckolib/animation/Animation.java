// Stand-in for GeckoLib's Animation: only its loop types are used here; a small working replacement, not the real code.
package software.bernie.geckolib.animation;

public final class Animation {
    private Animation() {
    }

    public enum LoopType {
        PLAY_ONCE,
        LOOP
    }
}
