// Stand-in for the game's SoundEvent (class_3414): an id, not the real code.
package net.minecraft;

public record class_3414(class_2960 id) {
}
