// Stand-in for the game's MatrixStack (class_4587): a stack of JOML matrices; not the real code.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    /** translate. */
    public void method_22904(double x, double y, double z) {
        stack.peek().translate((float) x, (float) y, (float) z);
    }

    /** scale. */
    public void method_22905(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /** multiply(Quaternionf). */
    public void method_22907(Quaternionf rotation) {
        stack.peek().rotate(rotation);
    }

    /** push. */
    public void method_22903() {
        stack.push(new Matrix4f(stack.peek()));
    }

    /** pop. */
    public void method_22909() {
        stack.pop();
    }

    /** peek. */
    public class_4665 method_23760() {
        return new class_4665(stack.peek());
    }

    /** MatrixStack.Entry; method_23761() is getPositionMatrix(). */
    public record class_4665(Matrix4f method_23761) {
    }
}
