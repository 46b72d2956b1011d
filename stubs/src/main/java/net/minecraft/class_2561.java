// Stand-in for the game's Text (class_2561): a plain string value, not the real code.
package net.minecraft;

public final class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    /**
     * The key itself becomes the text here, while the game's getString returns its translation.
     */
    public static class_2561 method_43471(String translationKey) {
        return new class_2561(translationKey);
    }

    public String getString() {
        return string;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2561 t && t.string.equals(string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public String toString() {
        return string;
    }
}
