// Stand-in for the game's Registerable (class_7891): what a datagen bootstrap registers into, not the real code.
package net.minecraft;

public interface class_7891<T> {
    class_6880<T> method_46838(class_5321<T> key, T value);

    <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef);
}
