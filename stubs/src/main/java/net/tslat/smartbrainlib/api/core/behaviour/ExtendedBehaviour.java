// Stand-in for SmartBrainLib's ExtendedBehaviour; not the real code.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4097;
import net.tslat.smartbrainlib.api.core.SmartBrain;

/** Time is the entity's age in ticks. */
public abstract class ExtendedBehaviour<E extends class_1309> extends class_4097<E> {
    private Predicate<E> startCondition = entity -> true;
    private Predicate<E> stopIf = entity -> false;
    private Consumer<E> onStart = entity -> {};
    private Consumer<E> onStop = entity -> {};
    private Function<E, Integer> runTime;
    private Function<E, Integer> cooldown = entity -> 0;
    boolean running;
    private long endTime;
    private long cooldownEnd;

    public ExtendedBehaviour<E> startCondition(Predicate<E> predicate) {
        this.startCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> stopIf(Predicate<E> predicate) {
        this.stopIf = predicate;
        return this;
    }

    public ExtendedBehaviour<E> whenStarting(Consumer<E> callback) {
        this.onStart = callback;
        return this;
    }

    public ExtendedBehaviour<E> whenStopping(Consumer<E> callback) {
        this.onStop = callback;
        return this;
    }

    public ExtendedBehaviour<E> runFor(Function<E, Integer> timeProvider) {
        this.runTime = timeProvider;
        return this;
    }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> timeProvider) {
        this.cooldown = timeProvider;
        return this;
    }

    @Override
    public final boolean tryStarting(E entity) {
        if (running || entity.field_6012 < cooldownEnd || !startCondition.test(entity) || !checkExtraStartConditions(entity)) return false;
        running = true;
        // With no runFor set, the behaviour here has no time limit and runs until stopIf or
        // shouldKeepRunning ends it; SmartBrainLib's ExtendedBehaviour defaults to a runtime of 60
        // ticks.
        endTime = runTime == null ? Long.MAX_VALUE : entity.field_6012 + (long) runTime.apply(entity);
        onStart.accept(entity);
        start(entity);
        return true;
    }

    @Override
    public final void tickOrStop(E entity) {
        if (!running) return;
        if (entity.field_6012 < endTime && !stopIf.test(entity) && shouldKeepRunning(entity)) {
            tick(entity);
        } else {
            stopRunning(entity);
        }
    }

    @Override
    public final void stopRunning(E entity) {
        if (!running) return;
        running = false;
        cooldownEnd = entity.field_6012 + (long) cooldown.apply(entity);
        stop(entity);
        onStop.accept(entity);
    }

    protected boolean checkExtraStartConditions(E entity) {
        return true;
    }

    protected void start(E entity) {
    }

    protected boolean shouldKeepRunning(E entity) {
        return false;
    }

    protected void tick(E entity) {
    }

    protected void stop(E entity) {
    }

    protected static class_1309 getAttackTarget(class_1309 entity) {
        class_1309 target = entity instanceof class_1308 mob ? mob.method_5968() : null;
        return target != null && target.method_5805() ? target : null;
    }

    protected static SmartBrain<?> brain(class_1309 entity) {
        return SmartBrain.of(entity);
    }
}
