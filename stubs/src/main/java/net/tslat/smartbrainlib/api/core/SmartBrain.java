// Stand-in for SmartBrainLib's SmartBrain; not the real code.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * Keeps the walk target, look target, home, attacker and sensed entities as plain fields, where
 * SmartBrainLib keeps them as memories in the brain. The fight group runs whenever a mob's target
 * is alive, the idle group otherwise, and the tasks of the group not chosen are stopped each tick.
 * canSee only checks whether the target is among the sensed entities, with no line-of-sight test.
 */
public class SmartBrain<E extends class_1309> extends class_4095<E> {
    private final List<? extends ExtendedSensor<? super E>> sensors;
    private final List<class_4097<? super E>> core;
    private final List<class_4097<? super E>> idle;
    private final List<class_4097<? super E>> fight;
    private List<class_1309> nearbyEntities = List.of();
    private class_243 walkTarget;
    private float walkSpeed;
    private double walkRange;
    private class_1297 lookEntity;
    private class_243 lookPos;
    private class_243 home;
    private class_1309 hurtBy;

    SmartBrain(List<? extends ExtendedSensor<? super E>> sensors, BrainActivityGroup<? super E> core, BrainActivityGroup<? super E> idle, BrainActivityGroup<? super E> fight) {
        this.sensors = sensors;
        this.core = tasks(core);
        this.idle = tasks(idle);
        this.fight = tasks(fight);
    }

    private List<class_4097<? super E>> tasks(BrainActivityGroup<? super E> group) {
        return group == null ? List.of() : List.copyOf(group.behaviours);
    }

    public static SmartBrain<?> of(class_1309 entity) {
        return entity.method_18868() instanceof SmartBrain<?> brain ? brain : null;
    }

    /** The fight group runs while the mob has a live target, else the idle group; the other one stops. */
    public void tick(E entity) {
        for (ExtendedSensor<? super E> sensor : sensors) sensor.tick(entity, this);
        run(core, entity);
        boolean fighting = entity instanceof class_1308 mob && mob.method_5968() != null && mob.method_5968().method_5805();
        for (class_4097<? super E> task : fighting ? idle : fight) task.stopRunning(entity);
        run(fighting ? fight : idle, entity);
    }

    /** As the game's brain: all try to start, then all tick. */
    private void run(List<class_4097<? super E>> tasks, E entity) {
        for (class_4097<? super E> task : tasks) task.tryStarting(entity);
        for (class_4097<? super E> task : tasks) task.tickOrStop(entity);
    }

    /** The nearest accepted sensed entity, or null. */
    public class_1309 nearest(Predicate<class_1309> predicate) {
        return nearbyEntities.stream().filter(predicate).findFirst().orElse(null);
    }

    public void setNearbyEntities(List<class_1309> entities) {
        this.nearbyEntities = entities;
    }

    /** There are no blocks to hide behind. */
    public boolean canSee(class_1309 target) {
        return nearbyEntities.contains(target);
    }

    public class_243 getWalkTarget() {
        return walkTarget;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public double getWalkCompletionRange() {
        return walkRange;
    }

    public void setWalkTarget(class_243 pos, float speed, double completionRange) {
        this.walkTarget = pos;
        this.walkSpeed = speed;
        this.walkRange = completionRange;
    }

    public void clearWalkTarget() {
        this.walkTarget = null;
    }

    /** None once the looked-at entity is removed. */
    public class_243 getLookTarget() {
        if (lookEntity != null) return lookEntity.method_31481() ? null : lookEntity.method_33571();
        return lookPos;
    }

    public void setLookTarget(class_1297 entity) {
        this.lookEntity = entity;
        this.lookPos = null;
    }

    public void setLookTarget(class_243 pos) {
        this.lookEntity = null;
        this.lookPos = pos;
    }

    /** The memory of the last attacker. */
    public void setHurtBy(class_1309 attacker) {
        this.hurtBy = attacker;
    }

    public class_243 getHome() {
        return home;
    }

    public void setHome(class_243 home) {
        this.home = home;
    }
}
