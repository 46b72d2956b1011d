// Stand-in for the game's EntityNavigation (class_1408): walks straight to its target, no path finding; not the real code.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 entity;
    protected final class_1937 world;
    private class_243 target;
    private double speed;

    protected class_1408(class_1308 entity, class_1937 world) {
        this.entity = entity;
        this.world = world;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        this.target = null;
    }

    public boolean method_6357() {
        return target == null;
    }

    public class_243 getTargetPos() {
        return target;
    }

    /** Moves the entity straight toward the target by its movement speed times the speed given. */
    public void method_6360() {
        if (target == null) return;
        class_243 offset = target.method_1020(entity.method_19538());
        double step = entity.method_45325(class_5134.field_23719) * speed;
        if (offset.method_1033() <= step) {
            entity.method_33574(target);
            target = null;
        } else {
            entity.method_33574(entity.method_19538().method_1019(offset.method_1029().method_1021(step)));
        }
    }
}
