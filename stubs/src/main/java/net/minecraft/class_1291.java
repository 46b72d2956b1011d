// Stand-in for the game's StatusEffect (class_1291): a category, not the real code.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;

    public class_1291(class_4081 category, int color) {
        this.category = category;
    }

    public class_4081 method_18792() {
        return category;
    }

    public boolean method_5573() {
        return category == class_4081.field_18271;
    }
}
