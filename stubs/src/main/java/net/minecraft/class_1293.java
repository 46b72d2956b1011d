// Stand-in for the game's StatusEffectInstance (class_1293): effect, duration and amplifier, not the real code.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    /** A copy of the instance, with its own duration to count down. */
    public class_1293(class_1293 instance) {
        this(instance.type, instance.duration, instance.amplifier);
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    /** Counts one tick down; false once it has run out. */
    public boolean tickDown() {
        return --duration > 0;
    }
}
