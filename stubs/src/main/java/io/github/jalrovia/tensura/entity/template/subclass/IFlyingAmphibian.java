// Stand-in for tensura's IFlyingAmphibian: flying plus land and swim state, not the real code.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.class_1308;

public interface IFlyingAmphibian extends IFlying {
    void setLandNavigating(boolean landNavigating);

    @Override
    default void switchNavigator(class_1308 mob, boolean inWater, boolean onLand) {
        IFlying.super.switchNavigator(mob, inWater, onLand);
        setLandNavigating(onLand || !canFly());
    }
}
