// Stand-in for tensura's TensuraBehaviourHelper; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour;

import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public final class TensuraBehaviourHelper {
    private TensuraBehaviourHelper() {
    }

    public static void setHome(class_1309 entity, class_3218 world, class_2338 pos) {
        SmartBrain<?> brain = SmartBrain.of(entity);
        if (brain != null) brain.setHome(new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5));
    }

    public static <E extends class_1308> ExtendedBehaviour<E> getMoveToWanderPos() {
        return new ExtendedBehaviour<E>() {
            @Override
            protected boolean checkExtraStartConditions(E entity) {
                class_243 home = brain(entity).getHome();
                return home != null && entity.method_19538().method_1022(home) > 16.0;
            }

            @Override
            protected void start(E entity) {
                brain(entity).setWalkTarget(brain(entity).getHome(), 1.0F, 0.0);
            }
        };
    }

    public static <E extends class_1308> ExtendedBehaviour<E> getPreyTargeting(E entity, Predicate<class_1309> predicate) {
        return new ExtendedBehaviour<E>() {
            private class_1309 prey;

            @Override
            protected boolean checkExtraStartConditions(E mob) {
                this.prey = brain(mob).nearest(predicate);
                return prey != null;
            }

            @Override
            protected void start(E mob) {
                mob.method_5980(prey);
            }
        };
    }
}
