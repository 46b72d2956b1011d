// Stand-in for the game's EntityRenderer (class_897): draws no pixels, records what a render would draw; not the real code.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_897<T extends class_1297> {
    /** shadowRadius. */
    protected float field_4673;

    // What the last render would have drawn, for whoever looks (there are no pixels here).
    public T renderedEntity;
    public class_2960 renderedTexture;
    public class_1921 renderedLayer;
    /** The position matrix the model was drawn with. */
    public Matrix4f renderedModelMatrix;
    public float renderedShadowRadius;

    protected class_897(class_5617.class_5618 context) {
    }

    /** getTexture(Entity). */
    public abstract class_2960 method_3931(T entity);

    /** getShadowRadius(Entity). */
    protected float method_55831(T entity) {
        return field_4673;
    }

    /** render(entity, yaw, tickDelta, matrices, vertexConsumers, light): here it records the entity and its shadow. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.renderedEntity = entity;
        this.renderedShadowRadius = method_55831(entity);
    }
}
