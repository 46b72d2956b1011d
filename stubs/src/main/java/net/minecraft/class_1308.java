// Stand-in for the game's MobEntity (class_1308): target, navigation, move control, spawn hooks and mobTick; not the real code.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected class_1408 field_6189;
    protected class_1335 field_6207;
    protected int field_6194;
    private class_1309 target;
    private boolean attacking;
    private boolean leftHanded;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1409(this, world);
        this.field_6207 = new class_1335(this);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean method_5961() {
        return leftHanded;
    }

    public void method_5937(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        pathfindingPenalties.put(nodeType, penalty);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
    }

    protected float method_5929(class_1304 slot) {
        return 0.085F;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    public boolean method_5987() {
        return false;
    }

    public void method_5983() {
    }

    public boolean method_20820(class_1799 stack) {
        return true;
    }

    protected void method_5958() {
    }

    /** tick: on the server, while alive and not AI-disabled, the navigation moves and mobTick runs. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().method_8608() && method_5805() && !method_5987()) {
            // Only navigation and mobTick run. The game's AI tick also runs the goal and target
            // selectors, the sensing and the move, look and jump controls.
            field_6189.method_6360();
            method_5958();
        }
    }
}
