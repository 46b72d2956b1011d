// Stand-in for tensura's IFlying: the flying state and the navigator switch, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.class_1308;
import net.minecraft.class_1335;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;

public interface IFlying {
    default boolean canFly() {
        return true;
    }

    boolean method_6581();

    void setFlying(boolean flying);

    boolean wasFlying();

    void setWasFlying(boolean wasFlying);

    int getFlyingTick();

    void setFlyingTick(int tick);

    void switchMoveControl(class_1335 control);

    void switchNavigation(class_1408 navigation);

    default void initFlying(class_1308 mob) {
        switchNavigator(mob, false, true);
    }

    /** Flying navigation unless on land or unable to fly. */
    default void switchNavigator(class_1308 mob, boolean inWater, boolean onLand) {
        boolean flying = !onLand && canFly();
        switchMoveControl(new class_1335(mob));
        switchNavigation(flying ? new class_1407(mob, mob.method_37908()) : new class_1409(mob, mob.method_37908()));
    }

    default boolean shouldStopFlying(class_1308 mob) {
        return !canFly();
    }

    /** Counts flying ticks, and lands when shouldStopFlying holds. */
    default void handleFlying(class_1308 mob) {
        if (method_6581()) {
            setFlyingTick(getFlyingTick() + 1);
            if (shouldStopFlying(mob)) {
                setFlying(false);
                switchNavigator(mob, mob.method_5816(), true);
            }
        } else {
            setFlyingTick(0);
        }
        setWasFlying(method_6581());
    }
}
