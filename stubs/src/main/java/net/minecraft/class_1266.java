// Stand-in for the game's LocalDifficulty (class_1266): a plain value, not the real code.
package net.minecraft;

public record class_1266(float localDifficulty) {
}
