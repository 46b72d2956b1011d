// Stand-in for the game's EntityRenderer (class_897): draws no pixels but records what it would draw; not the real code.
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_897<T extends class_1297> {
    /** shadowRadius. */
    protected float field_4673;
    public class_2960 renderedTexture;
    public class_1921 renderedLayer;
    public Matrix4f renderedModelMatrix;
    public float renderedShadowRadius;

    protected class_897(class_5617.class_5618 context) {
    }

    /** getTexture. */
    public abstract class_2960 method_3931(T entity);

    /** getShadowRadius. */
    protected float method_55831(T entity) {
        return field_4673;
    }

    /** render: here it records the shadow radius. */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        this.renderedShadowRadius = method_55831(entity);
    }
}
