// Stand-in for tensura's TeleportToEntity; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class TeleportToEntity<E extends class_1308> extends ExtendedBehaviour<E> {
    private Function<E, class_1297> following = entity -> null;
    private Predicate<E> offGround = entity -> false;
    private BiFunction<E, class_1297, Integer> radius = (entity, target) -> 5;
    private BiFunction<E, class_1297, Double> after = (entity, target) -> 32.0;
    private BiConsumer<E, class_1297> onSuccess = (entity, target) -> {};
    private class_1297 target;

    public TeleportToEntity<E> following(Function<E, class_1297> following) {
        this.following = following;
        return this;
    }

    public TeleportToEntity<E> canTeleportOffGroundWhen(Predicate<E> predicate) {
        this.offGround = predicate;
        return this;
    }

    public TeleportToEntity<E> teleportRadius(BiFunction<E, class_1297, Integer> radius) {
        this.radius = radius;
        return this;
    }

    public TeleportToEntity<E> teleportToTargetAfter(BiFunction<E, class_1297, Double> distance) {
        this.after = distance;
        return this;
    }

    public TeleportToEntity<E> onSuccessTeleport(BiConsumer<E, class_1297> callback) {
        this.onSuccess = callback;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        if (!(entity instanceof ITeleportation)) return false;
        this.target = following.apply(entity);
        return target != null && target.method_5805() && entity.method_5739(target) > after.apply(entity, target) && (target.method_24828() || offGround.test(entity));
    }

    @Override
    protected void start(E entity) {
        if (((ITeleportation) entity).teleportTowards(entity, target, radius.apply(entity, target))) {
            onSuccess.accept(entity, target);
        }
    }
}
