// Stand-in for GeckoLib's Animation (only its loop types), not the real code.
package software.bernie.geckolib.animation;

public interface Animation {
    enum LoopType {
        PLAY_ONCE,
        LOOP
    }
}
