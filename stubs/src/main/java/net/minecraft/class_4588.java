// Stand-in for the game's VertexConsumer (class_4588): nothing is drawn here; not the real code.
package net.minecraft;

public interface class_4588 {
}
