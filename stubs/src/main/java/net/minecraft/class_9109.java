// Stand-in for the game's ProjectileDeflection (class_9109), not the real code.
package net.minecraft;

public interface class_9109 {
    class_9109 field_48347 = new class_9109() {
    };
}
