// Stand-in for the game's Brain (class_4095); not the real code.
package net.minecraft;

public class class_4095<E extends class_1309> {
    public static class class_5303<E extends class_1309> {
        public static <E extends class_1309> class_5303<E> empty() {
            return new class_5303<>();
        }

        /** deserialize: builds the owner's brain. */
        public class_4095<E> method_28335(class_1309 owner) {
            return new class_4095<>();
        }
    }
}
