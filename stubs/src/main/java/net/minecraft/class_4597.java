// Stand-in for the game's VertexConsumerProvider (class_4597), not the real code.
package net.minecraft;

public interface class_4597 {
}
