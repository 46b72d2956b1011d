// Stand-in for tensura's TensuraBehaviourHelper: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour;

import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Shared behaviours: walking back home and picking prey. */
public final class TensuraBehaviourHelper {
    /** How far from home the mob may wander before it walks back. */
    public static final double WANDER_RANGE = 16.0;

    private TensuraBehaviourHelper() {
    }

    /** Keeps the home (in the entity's brain) that getMoveToWanderPos walks back to. */
    public static void setHome(class_1309 entity, class_3218 world, class_2338 pos) {
        SmartBrain<?> brain = SmartBrain.of(entity);
        if (brain != null) brain.setHome(pos);
    }

    /** When the mob is farther than WANDER_RANGE from its home, sets the walk target to the home's block centre (speed 1), then stops. */
    public static <E extends class_1308> ExtendedBehaviour<E> getMoveToWanderPos() {
        return new ExtendedBehaviour<E>() {
            @Override
            protected boolean checkExtraStartConditions(E entity) {
                class_2338 home = brain(entity).getHome();
                return home != null && entity.method_19538().method_1022(homePos(home)) > WANDER_RANGE;
            }

            @Override
            protected void start(E entity) {
                brain(entity).setWalkTarget(homePos(brain(entity).getHome()), 1.0F, 0.0);
            }
        };
    }

    /** Makes the nearest sensed living entity that the predicate accepts the mob's target, then stops; it cannot start without one. */
    public static <E extends class_1308> ExtendedBehaviour<E> getPreyTargeting(E entity, Predicate<class_1309> predicate) {
        return new ExtendedBehaviour<E>() {
            private class_1309 prey;

            @Override
            protected boolean checkExtraStartConditions(E mob) {
                this.prey = null;
                for (class_1309 sensed : brain(mob).getNearbyEntities()) {
                    if (predicate.test(sensed)) {
                        this.prey = sensed;
                        return true;
                    }
                }
                return false;
            }

            @Override
            protected void start(E mob) {
                mob.method_5980(prey);
            }
        };
    }

    private static class_243 homePos(class_2338 home) {
        return new class_243(home.method_10263() + 0.5, home.method_10264(), home.method_10260() + 0.5);
    }
}
