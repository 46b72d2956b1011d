// Stand-in for the game's Enchantment (class_1887), not the real code.
package net.minecraft;

public class class_1887 {
}
