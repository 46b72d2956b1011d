// Stand-in for the game's CrossbowItem (class_1764); not the real code.
package net.minecraft;

public class class_1764 extends class_1792 {
    public class_1764(class_1793 settings) {
        super(settings);
    }
}
