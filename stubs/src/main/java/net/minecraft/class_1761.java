// Stand-in for the game's ItemGroup (class_1761): an id, not the real code.
package net.minecraft;

public record class_1761(class_2960 id) {
}
