// Stand-in for the game's BossBar (class_1259): name, colour, style and percent, not the real code.
package net.minecraft;

public abstract class class_1259 {
    private class_2561 name;
    private class_1260 color;
    private class_1261 style;
    private float percent = 1.0F;
    private boolean dragonMusic;

    /**
     * The game's constructor also takes a UUID ahead of the name; this stub takes none and keeps
     * no id.
     */
    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public class_2561 method_5414() {
        return name;
    }

    public void method_5413(class_2561 name) {
        this.name = name;
    }

    public float method_5412() {
        return percent;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public class_1260 method_5420() {
        return color;
    }

    public void method_5416(class_1260 color) {
        this.color = color;
    }

    public class_1261 method_5415() {
        return style;
    }

    public void method_5409(class_1261 style) {
        this.style = style;
    }

    public class_1259 method_5410(boolean dragonMusic) {
        this.dragonMusic = dragonMusic;
        return this;
    }

    public enum class_1260 {
        field_5780, field_5782, field_5783, field_5784, field_5786
    }

    public enum class_1261 {
        field_5795, field_5790, field_5791
    }
}
