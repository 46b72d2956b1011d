// Stand-in for tensura's TensuraEntityGeoModel: written from how the mod calls it, not the real code.
package io.github.jalrovia.tensura.client.entity;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

/**
 * The GeckoLib model of an entity named by an id: geo/entity/path.geo.json,
 * animations/entity/path.animation.json and textures/entity/path.png in the id's namespace.
 */
public class TensuraEntityGeoModel<E extends class_1309 & GeoEntity> extends GeoModel<E> {
    protected final class_2960 id;
    /** How many times the custom animations (the head turn) ran. */
    public int customAnimationRuns;

    public TensuraEntityGeoModel(class_2960 id) {
        this.id = id;
    }

    @Override
    public class_2960 getModelResource(E entity) {
        return class_2960.method_60655(id.method_12836(), "geo/entity/" + id.method_12832() + ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(E entity) {
        return class_2960.method_60655(id.method_12836(), "textures/entity/" + id.method_12832() + ".png");
    }

    @Override
    public class_2960 getAnimationResource(E entity) {
        return class_2960.method_60655(id.method_12836(), "animations/entity/" + id.method_12832() + ".animation.json");
    }

    /** Turns the head bone, when the model has one, to the entity's pitch and yaw against its body. */
    @Override
    public void setCustomAnimations(E entity, long instanceId, AnimationState<E> animationState) {
        customAnimationRuns++;
        GeoBone head = getAnimationProcessor().getBone("head");
        if (head != null) {
            float netHeadYaw = ((entity.method_36454() - entity.field_6283) % 360 + 540) % 360 - 180;
            head.setRotX((float) -Math.toRadians(entity.method_36455()));
            head.setRotY((float) -Math.toRadians(netHeadYaw));
        }
    }
}
