// Stand-in for the game's TrackedData (class_2940): a data tracker slot id, not the real code.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
