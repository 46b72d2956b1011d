// Stand-in for the game's PathNodeType (class_7): the constants the mod names, not the real code.
package net.minecraft;

public enum class_7 {
    field_9, field_10, field_18, field_19, field_4, field_47413, field_7
}
