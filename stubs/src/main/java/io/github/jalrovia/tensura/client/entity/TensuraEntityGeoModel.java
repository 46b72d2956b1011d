// Stand-in for tensura's TensuraEntityGeoModel, written from how the mod calls it; not the real code.
package io.github.jalrovia.tensura.client.entity;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** The model of the entity named by id: geo/entity/, animations/entity/ and textures/entity/ files in its namespace. */
public class TensuraEntityGeoModel<E extends class_1309 & GeoEntity> extends GeoModel<E> {
    protected final class_2960 id;
    /** How many times setCustomAnimations ran. */
    public int customAnimationRuns;

    public TensuraEntityGeoModel(class_2960 id) {
        this.id = id;
    }

    private class_2960 resource(String folder, String extension) {
        return class_2960.method_60655(id.method_12836(), folder + "/entity/" + id.method_12832() + extension);
    }

    @Override
    public class_2960 getModelResource(E entity) {
        return resource("geo", ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(E entity) {
        return resource("textures", ".png");
    }

    @Override
    public class_2960 getAnimationResource(E entity) {
        return resource("animations", ".animation.json");
    }

    @Override
    public void setCustomAnimations(E entity, long instanceId, AnimationState<E> animationState) {
        customAnimationRuns++;
    }
}
