// Stand-in for the game's SimpleParticleType (class_2400): an id, not the real code.
package net.minecraft;

public record class_2400(class_2960 id) implements class_2394 {
}
