// Stand-in for tensura's OtherworlderRenderer, written from how the mod calls it; draws no pixels; not the real code.
package io.github.jalrovia.tensura.client.entity.human;

import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;

/** Renders with the entity's getTextureLocation(), resized by the scale hook; records what it would draw. */
public class OtherworlderRenderer<T extends OtherworlderEntity> extends class_897<T> {
    public OtherworlderRenderer(class_5617.class_5618 context, boolean slim) {
        super(context);
        this.field_4673 = 0.5F;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return entity.getTextureLocation();
    }

    protected void scale(T entity, class_4587 matrices, float partialTick) {
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTick, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        this.scale(entity, matrices, partialTick);
        this.renderedTexture = method_3931(entity);
        this.renderedLayer = class_1921.method_23578(renderedTexture);
        this.renderedModelMatrix = new Matrix4f(matrices.method_23760().method_23761());
        matrices.method_22909();
        super.method_3936(entity, yaw, partialTick, matrices, vertexConsumers, light);
    }
}
