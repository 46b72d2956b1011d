// Stand-in for the game's SoundCategory (class_3419), not the real code.
package net.minecraft;

public enum class_3419 {
    field_15250, field_15251, field_15254, field_15248
}
