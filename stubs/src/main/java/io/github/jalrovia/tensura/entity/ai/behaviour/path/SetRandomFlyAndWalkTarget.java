// Stand-in for tensura's SetRandomFlyAndWalkTarget; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import io.github.jalrovia.tensura.entity.template.subclass.IFlying;
import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomFlyAndWalkTarget<E extends class_1308> extends SetRandomWalkTarget<E> {
    private Function<E, Integer> verticalWeight = entity -> 0;

    public SetRandomFlyAndWalkTarget<E> verticalWeight(Function<E, Integer> weight) {
        this.verticalWeight = weight;
        return this;
    }

    @Override
    protected class_243 getTargetPos(E entity) {
        class_243 pos = super.getTargetPos(entity);
        if (!(entity instanceof IFlying flying) || !flying.canFly()) return pos;
        return pos.method_1031(0.0, entity.method_59922().method_43051(-7, 8) + verticalWeight.apply(entity), 0.0);
    }
}
