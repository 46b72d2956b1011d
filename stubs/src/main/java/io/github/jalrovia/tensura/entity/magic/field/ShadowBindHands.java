// Stand-in for tensura's ShadowBindHands: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShadowBindHands extends TensuraProjectile implements GeoEntity {
    private static final class_1299<ShadowBindHands> TYPE = type("shadow_bind_hands", (type, world) -> new ShadowBindHands(world, null));
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private class_1309 target;
    private float visualSize;
    private class_1293 mobEffect;

    public ShadowBindHands(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }

    public class_1309 getTarget() {
        return target;
    }

    public void setTarget(class_1309 target) {
        this.target = target;
    }

    public void setVisualSize(float visualSize) {
        this.visualSize = visualSize;
    }

    public class_1293 getMobEffect() {
        return mobEffect;
    }

    public void setMobEffect(class_1293 mobEffect) {
        this.mobEffect = mobEffect;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> PlayState.STOP)
                .triggerableAnim("start", RawAnimation.begin().then("start", Animation.LoopType.PLAY_ONCE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
