// Stand-in for tensura's CustomHeldAttack: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2183;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.object.TriPredicate;

/**
 * Starts while the mob's target is between the min (default 0) and max (default 16) attack radius,
 * and sensed by the brain when requireInSight is set; then each tick, facing the target, it calls
 * onTick(mob, target, tick) with tick 1, 2, 3 ... and keeps running while that returned true and
 * the target lives. attackInterval (default 20) is its cooldown.
 */
public class CustomHeldAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    private float minRadius = 0.0F;
    private float maxRadius = 16.0F;
    private boolean requireInSight;
    private TriPredicate<E, class_1309, Integer> onTick = (entity, target, tick) -> false;
    private class_1309 target;
    private int tick;
    private boolean holding;

    public CustomHeldAttack() {
        cooldownFor(entity -> 20);
    }

    public CustomHeldAttack<E> minAttackRadius(float radius) {
        this.minRadius = radius;
        return this;
    }

    public CustomHeldAttack<E> maxAttackRadius(float radius) {
        this.maxRadius = radius;
        return this;
    }

    /** The ticks after the hold ends before it may start again. */
    public CustomHeldAttack<E> attackInterval(Function<E, Integer> supplier) {
        cooldownFor(supplier);
        return this;
    }

    public CustomHeldAttack<E> requireInSight(boolean requireInSight) {
        this.requireInSight = requireInSight;
        return this;
    }

    public CustomHeldAttack<E> onTick(TriPredicate<E, class_1309, Integer> onTick) {
        this.onTick = onTick;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        this.target = getAttackTarget(entity);
        if (target == null) return false;
        float distance = entity.method_5739(target);
        return distance >= minRadius && distance <= maxRadius && (!requireInSight || brain(entity).canSee(target));
    }

    @Override
    protected void start(E entity) {
        this.tick = 0;
        this.holding = true;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return holding && target.method_5805();
    }

    @Override
    protected void tick(E entity) {
        entity.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        holding = onTick.test(entity, target, ++tick);
    }

    @Override
    protected void stop(E entity) {
        this.target = null;
    }
}
