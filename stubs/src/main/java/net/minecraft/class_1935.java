// Stand-in for the game's ItemConvertible (class_1935), not the real code.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
