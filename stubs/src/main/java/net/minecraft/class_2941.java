// Stand-in for the game's TrackedDataHandler (class_2941): names a tracked value kind, not the real code.
package net.minecraft;

public record class_2941<T>(String name) {
}
