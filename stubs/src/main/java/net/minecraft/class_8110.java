// Stand-in for the game's DamageType (class_8110): a message id, not the real code.
package net.minecraft;

public record class_8110(String msgId) {
}
