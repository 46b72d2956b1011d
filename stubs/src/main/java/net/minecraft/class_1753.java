// Stand-in for the game's BowItem (class_1753); not the real code.
package net.minecraft;

public class class_1753 extends class_1792 {
    public class_1753(class_1793 settings) {
        super(settings);
    }
}
