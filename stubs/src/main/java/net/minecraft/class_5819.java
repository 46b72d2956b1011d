// Stand-in for the game's Random (class_5819): a seedable random source, not the real code.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random;

    public class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43047() {
        return new class_5819(System.nanoTime());
    }

    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    /** nextBetweenExclusive(min, max): min inclusive, max exclusive. */
    public int method_43051(int min, int max) {
        return min + method_43048(max - min);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
