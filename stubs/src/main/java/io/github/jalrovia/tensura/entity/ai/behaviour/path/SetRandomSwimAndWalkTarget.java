// Stand-in for tensura's SetRandomSwimAndWalkTarget; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomSwimAndWalkTarget<E extends class_1308> extends SetRandomWalkTarget<E> {
    @Override
    protected class_243 getTargetPos(E entity) {
        class_243 pos = super.getTargetPos(entity);
        return entity.method_5816() ? pos.method_1031(0.0, entity.method_59922().method_43051(-7, 8), 0.0) : pos;
    }
}
