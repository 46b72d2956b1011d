// Stand-in for the game's EntityRendererFactory (class_5617), not the real code.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    /** create. */
    class_897<T> method_32147(class_5618 context);

    /** EntityRendererFactory.Context: nothing is needed from it here. */
    final class class_5618 {
    }
}
