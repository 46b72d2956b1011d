// Stand-in for tensura's OtherworlderRenderer: written from how the mod calls it; draws no pixels, not the real code.
package io.github.jalrovia.tensura.client.entity.human;

import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;

/**
 * A player-shaped living entity renderer (slim or wide arms) textured with the entity's
 * getTextureLocation(). Each render turns to the body's yaw, flips the model upright, applies the
 * scale hook and records the texture, layer and model matrix (class_897's fields).
 */
public class OtherworlderRenderer<T extends OtherworlderEntity> extends class_897<T> {
    protected final boolean slim;

    public OtherworlderRenderer(class_5617.class_5618 context, boolean slim) {
        super(context);
        this.slim = slim;
        this.field_4673 = 0.5F;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return entity.getTextureLocation();
    }

    /** Hook for resizing the model; by default it keeps its size. */
    protected void scale(T entity, class_4587 matrices, float partialTick) {
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTick, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180F - entity.field_6283));
        matrices.method_22905(-1F, -1F, 1F);
        this.scale(entity, matrices, partialTick);
        matrices.method_22904(0, -1.501F, 0);
        this.renderedTexture = method_3931(entity);
        this.renderedLayer = class_1921.method_23578(renderedTexture);
        if (vertexConsumers != null) vertexConsumers.method_23000(renderedLayer);
        this.renderedModelMatrix = new Matrix4f(matrices.method_23760().method_23761());
        matrices.method_22909();
        super.method_3936(entity, yaw, partialTick, matrices, vertexConsumers, light);
    }
}
