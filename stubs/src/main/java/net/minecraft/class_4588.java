// Stand-in for the game's VertexConsumer (class_4588): nothing is drawn here, so it has no members; not the real code.
package net.minecraft;

public interface class_4588 {
}
