// Stand-in for tensura's CustomRangeAttack: a small working replacement, not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2183;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Starts while the mob's target is between the min (default 0) and max (default 16) attack radius;
 * delayTicks after the start (the same tick for 0) it calls performAttack(mob, target) and stops,
 * facing the target meanwhile. attackInterval (default 20) is its cooldown.
 */
public class CustomRangeAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    private final int delayTime;
    private float minRadius = 0.0F;
    private float maxRadius = 16.0F;
    private BiConsumer<E, class_1309> attack = (entity, target) -> {};
    private class_1309 target;
    private long delayFinishedAt;
    private boolean attacked;

    public CustomRangeAttack(int delayTicks) {
        this.delayTime = delayTicks;
        cooldownFor(entity -> 20);
    }

    public CustomRangeAttack<E> minAttackRadius(float radius) {
        this.minRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> maxAttackRadius(float radius) {
        this.maxRadius = radius;
        return this;
    }

    /** The same as maxAttackRadius. */
    public CustomRangeAttack<E> attackRadius(float radius) {
        return maxAttackRadius(radius);
    }

    /** The ticks after an attack before the next one may start. */
    public CustomRangeAttack<E> attackInterval(Function<E, Integer> supplier) {
        cooldownFor(supplier);
        return this;
    }

    public CustomRangeAttack<E> performAttack(BiConsumer<E, class_1309> attack) {
        this.attack = attack;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        this.target = getAttackTarget(entity);
        if (target == null) return false;
        float distance = entity.method_5739(target);
        return distance >= minRadius && distance <= maxRadius;
    }

    @Override
    protected void start(E entity) {
        this.delayFinishedAt = entity.field_6012 + delayTime;
        this.attacked = false;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return !attacked && target.method_5805();
    }

    @Override
    protected void tick(E entity) {
        entity.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        if (entity.field_6012 < delayFinishedAt) return;
        attacked = true;
        attack.accept(entity, target);
    }

    @Override
    protected void stop(E entity) {
        this.target = null;
    }
}
