// Stand-in for the game's TrackedDataHandlerRegistry (class_2943): the handlers the mod uses, not the real code.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean");
    public static final class_2941<Integer> field_13327 = new class_2941<>("integer");

    private class_2943() {
    }
}
