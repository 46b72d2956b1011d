// Stand-in for tensura's TeleportToEntity: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * For an ITeleportation mob: when the followed entity (following(mob), default none) is alive and
 * farther than teleportToTargetAfter(mob, target) (default 32), and on the ground or
 * canTeleportOffGroundWhen(mob) holds (default false), the mob teleports next to it within
 * teleportRadius(mob, target) (default 5) through ITeleportation.teleportTowards; when that
 * succeeds, onSuccessTeleport(mob, target) runs. Then it stops.
 */
public class TeleportToEntity<E extends class_1308> extends ExtendedBehaviour<E> {
    private Function<E, class_1297> following = entity -> null;
    private Predicate<E> canTeleportOffGround = entity -> false;
    private BiFunction<E, class_1297, Integer> teleportRadius = (entity, target) -> 5;
    private BiFunction<E, class_1297, Double> teleportToTargetAfter = (entity, target) -> 32.0;
    private BiConsumer<E, class_1297> onSuccessTeleport = (entity, target) -> {};
    private class_1297 target;

    public TeleportToEntity<E> following(Function<E, class_1297> following) {
        this.following = following;
        return this;
    }

    public TeleportToEntity<E> canTeleportOffGroundWhen(Predicate<E> predicate) {
        this.canTeleportOffGround = predicate;
        return this;
    }

    public TeleportToEntity<E> teleportRadius(BiFunction<E, class_1297, Integer> radius) {
        this.teleportRadius = radius;
        return this;
    }

    public TeleportToEntity<E> teleportToTargetAfter(BiFunction<E, class_1297, Double> distance) {
        this.teleportToTargetAfter = distance;
        return this;
    }

    public TeleportToEntity<E> onSuccessTeleport(BiConsumer<E, class_1297> callback) {
        this.onSuccessTeleport = callback;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        if (!(entity instanceof ITeleportation)) return false;
        this.target = following.apply(entity);
        if (target == null || !target.method_5805()) return false;
        if (entity.method_5739(target) <= teleportToTargetAfter.apply(entity, target)) return false;
        return target.method_24828() || canTeleportOffGround.test(entity);
    }

    @Override
    protected void start(E entity) {
        if (((ITeleportation) entity).teleportTowards(entity, target, teleportRadius.apply(entity, target))) {
            onSuccessTeleport.accept(entity, target);
        }
    }

    @Override
    protected void stop(E entity) {
        this.target = null;
    }
}
