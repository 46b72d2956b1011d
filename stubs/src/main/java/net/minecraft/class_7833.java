// Stand-in for the game's RotationAxis (class_7833): rotations as JOML quaternions; not the real code.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
    /** POSITIVE_X. */
    class_7833 field_40714 = deg -> new Quaternionf().rotationX((float) Math.toRadians(deg));
    /** POSITIVE_Y. */
    class_7833 field_40716 = deg -> new Quaternionf().rotationY((float) Math.toRadians(deg));

    Quaternionf rotationDegrees(float deg);
}
