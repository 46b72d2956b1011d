// Stand-in for the game's EntityHitResult (class_3966), not the real code.
package net.minecraft;

public class class_3966 {
    private final class_1297 entity;

    public class_3966(class_1297 entity) {
        this.entity = entity;
    }
}
