// Stand-in for the game's SpawnReason (class_3730): field_16459 natural, field_16465 spawn egg, field_16471 mob summoned, field_16473 the reason that skips default equipment; not the real code.
package net.minecraft;

public enum class_3730 {
    field_16459, field_16465, field_16471, field_16473, field_16469
}
