// Stand-in for the game's TridentItem (class_1835); not the real code.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1793 settings) {
        super(settings);
    }
}
