// Stand-in for SmartBrainLib's ExtendedBehaviour: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4097;
import net.tslat.smartbrainlib.api.core.SmartBrain;

/**
 * A behaviour with the mod's hooks. Time is the entity's age in ticks. It may start when its
 * cooldown is over, its startCondition holds and its own start check (checkExtraStartConditions)
 * passes, in that order. On start, whenStarting runs and runFor (if given) sets its end. While
 * running, each tick it stops once the run time is over, stopIf holds or its own
 * shouldKeepRunning fails; otherwise it ticks. On stop, the cooldown (cooldownFor) starts and
 * whenStopping runs.
 */
public abstract class ExtendedBehaviour<E extends class_1309> extends class_4097<E> {
    private Predicate<E> startCondition = entity -> true;
    private Predicate<E> stopCondition = entity -> false;
    private Consumer<E> startCallback = entity -> {};
    private Consumer<E> stopCallback = entity -> {};
    private Function<E, Integer> runtimeProvider;
    private Function<E, Integer> cooldownProvider = entity -> 0;
    private boolean running;
    private long endTime;
    private long cooldownFinishedAt;

    public ExtendedBehaviour<E> startCondition(Predicate<E> predicate) {
        this.startCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> stopIf(Predicate<E> predicate) {
        this.stopCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> whenStarting(Consumer<E> callback) {
        this.startCallback = callback;
        return this;
    }

    public ExtendedBehaviour<E> whenStopping(Consumer<E> callback) {
        this.stopCallback = callback;
        return this;
    }

    /** Bounds each run to this many ticks. */
    public ExtendedBehaviour<E> runFor(Function<E, Integer> timeProvider) {
        this.runtimeProvider = timeProvider;
        return this;
    }

    /** The ticks to wait after a stop before it may start again. */
    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> timeProvider) {
        this.cooldownProvider = timeProvider;
        return this;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final boolean tryStarting(E entity) {
        if (running || entity.field_6012 < cooldownFinishedAt || !startCondition.test(entity) || !checkExtraStartConditions(entity)) return false;
        running = true;
        endTime = runtimeProvider == null ? Long.MAX_VALUE : entity.field_6012 + (long) runtimeProvider.apply(entity);
        startCallback.accept(entity);
        start(entity);
        return true;
    }

    @Override
    public final void tickOrStop(E entity) {
        if (!running) return;
        if (entity.field_6012 < endTime && !stopCondition.test(entity) && shouldKeepRunning(entity)) {
            tick(entity);
        } else {
            stopRunning(entity);
        }
    }

    @Override
    public final void stopRunning(E entity) {
        if (!running) return;
        running = false;
        cooldownFinishedAt = entity.field_6012 + (long) cooldownProvider.apply(entity);
        stop(entity);
        stopCallback.accept(entity);
    }

    /** The behaviour's own start check. */
    protected boolean checkExtraStartConditions(E entity) {
        return true;
    }

    protected void start(E entity) {
    }

    /** The behaviour's own check to keep running; false makes it a one-tick behaviour. */
    protected boolean shouldKeepRunning(E entity) {
        return false;
    }

    protected void tick(E entity) {
    }

    protected void stop(E entity) {
    }

    /** The entity's attack target: a mob's target, when it is alive; else null. */
    protected static class_1309 getAttackTarget(class_1309 entity) {
        class_1309 target = entity instanceof class_1308 mob ? mob.method_5968() : null;
        return target != null && target.method_5805() ? target : null;
    }

    /** The entity's brain, which holds the sensed entities and the walk and look targets. */
    protected static SmartBrain<?> brain(class_1309 entity) {
        return SmartBrain.of(entity);
    }
}
