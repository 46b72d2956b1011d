/*
 * Provides the GeckoLib model for Carrion. It picks a texture from the entity's phase and shows
 * the halberd bone only while the matching item is held. It skips the base class's custom
 * animations while the entity is in a flying pose or method_29511 is true. CarrionRenderer builds
 * one instance of this model and drives it each frame.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import io.github.jalrovia.tensura.client.entity.TensuraEntityGeoModel;
import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;

public class CarrionModel<E extends CarrionEntity> extends TensuraEntityGeoModel<E> {
    public CarrionModel() {
        // The single "carrion" location is handed to the base geo model, which resolves the
        // model's assets from it.
        super(class_2960.method_60655(TensuraNeb.MOD_ID, "carrion"));
    }

    @Override
    public class_2960 getTextureResource(E instance) {
        // Only phase 2 switches texture. Any other phase value, including unknown ones, falls back
        // to the default texture.
        if (instance.getPhase() == 2) {
            return class_2960.method_60655(TensuraNeb.MOD_ID, "textures/entity/carrion_royal_beast.png");
        }
        return class_2960.method_60655(TensuraNeb.MOD_ID, "textures/entity/carrion.png");
    }

    @Override
    public class_1921 getRenderType(E animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }

    @Override
    public void setCustomAnimations(E carrion, long instanceId, AnimationState<E> animationState) {
        // Expects the model to define a bone named "halberd", since the result is used without a
        // null check.
        GeoBone halberd = this.getAnimationProcessor().getBone("halberd");
        // The bone is visible only when the main-hand stack is the white tiger azure dragon
        // halberd. CarrionRenderer blanks that same stack in the hand layer, so the halberd is
        // drawn once, by the bone.
        halberd.setHidden(!carrion.method_6047().method_31574(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()));
        // The halberd toggle runs before this early return, so it applies in every pose. Only the
        // base class's animations are skipped.
        if (carrion.isInFlyingPose() || carrion.method_29511()) {
            return;
        }
        super.setCustomAnimations(carrion, instanceId, animationState);
    }

}
