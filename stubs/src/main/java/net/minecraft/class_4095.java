// Stand-in for the game's Brain (class_4095): the base that SmartBrainLib's brain extends, not the real code.
package net.minecraft;

public class class_4095<E extends class_1309> {
    /** tick(world, entity): the plain brain does nothing. */
    public void method_19542(class_3218 world, E entity) {
    }

    public static class class_5303<E extends class_1309> {
        public static <E extends class_1309> class_5303<E> empty() {
            return new class_5303<>();
        }

        /** deserialize: builds the brain for its owner. */
        public class_4095<E> method_28335(class_1309 owner) {
            return new class_4095<>();
        }
    }
}
