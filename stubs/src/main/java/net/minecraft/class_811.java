// Stand-in for the game's ModelTransformationMode (class_811), not the real code.
package net.minecraft;

public enum class_811 {
    /** NONE. */
    field_4315,
    /** THIRD_PERSON_RIGHT_HAND. */
    field_4320
}
