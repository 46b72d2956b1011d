// Stand-in for GeckoLib's PlayState: a small working replacement, not the real code.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
