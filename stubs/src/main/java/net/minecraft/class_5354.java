// Stand-in for the game's Angerable (class_5354), not the real code.
package net.minecraft;

public interface class_5354 {
    int method_29507();

    void method_5980(class_1309 target);

    default boolean method_29511() {
        return method_29507() > 0;
    }
}
