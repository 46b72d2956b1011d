// Stand-in for the game's Item (class_1792) with its settings (and Architectury's arch$tab): plain state, not the real code.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public class_1793 settings() {
        return settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /**
     * Always false here, while the game's hasGlint is true for an enchanted stack.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public static class class_1793 {
        private boolean fireproof;
        private class_1814 rarity = class_1814.field_8906;
        private int maxDamage;
        private class_1761 tab;

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * Only stores the value here, while the game's maxDamage also limits the stack size to
         * one.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 arch$tab(class_1761 tab) {
            this.tab = tab;
            return this;
        }
    }
}
