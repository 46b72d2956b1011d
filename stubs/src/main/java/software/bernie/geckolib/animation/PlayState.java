// Stand-in for GeckoLib's PlayState, not the real code.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
