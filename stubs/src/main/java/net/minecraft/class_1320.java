// Stand-in for the game's EntityAttribute (class_1320): a default value, not the real code.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double defaultValue;

    public class_1320(String translationKey, double defaultValue) {
        this.translationKey = translationKey;
        this.defaultValue = defaultValue;
    }

    public double method_6169() {
        return defaultValue;
    }
}
