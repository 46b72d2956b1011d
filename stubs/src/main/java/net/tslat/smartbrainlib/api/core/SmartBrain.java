// Stand-in for SmartBrainLib's SmartBrain: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * The brain built from an owner's sensors and its core, idle and fight groups. It keeps what the
 * sensors found (nearby living entities, the last attacker) and the walk, look and home targets
 * the behaviours share. A mob's attack target is the mob's own target.
 */
public class SmartBrain<E extends class_1309> extends class_4095<E> {
    private final List<ExtendedSensor<? super E>> sensors;
    private final List<class_4097<? super E>> coreTasks;
    private final List<class_4097<? super E>> idleTasks;
    private final List<class_4097<? super E>> fightTasks;
    private List<class_1309> nearbyEntities = List.of();
    private class_1309 hurtBy;
    private class_243 walkTarget;
    private float walkSpeed;
    private double walkCompletionRange;
    private class_1297 lookEntity;
    private class_243 lookPos;
    private class_2338 home;

    public SmartBrain(List<ExtendedSensor<? super E>> sensors, List<class_4097<? super E>> coreTasks, List<class_4097<? super E>> idleTasks, List<class_4097<? super E>> fightTasks) {
        this.sensors = new ArrayList<>(sensors);
        this.coreTasks = new ArrayList<>(coreTasks);
        this.idleTasks = new ArrayList<>(idleTasks);
        this.fightTasks = new ArrayList<>(fightTasks);
    }

    /** The entity's brain when it is a SmartBrain, else null. */
    public static SmartBrain<?> of(class_1309 entity) {
        return entity.method_18868() instanceof SmartBrain<?> brain ? brain : null;
    }

    /**
     * One brain tick: the sensors sense, the core group runs, then the fight group runs while the
     * entity has a live target and the idle group otherwise; the running tasks of the group that
     * does not run are stopped.
     */
    public void tick(E entity) {
        for (ExtendedSensor<? super E> sensor : sensors) sensor.tick(entity, this);
        runGroup(coreTasks, entity);
        boolean fighting = hasLiveTarget(entity);
        for (class_4097<? super E> task : fighting ? idleTasks : fightTasks) task.stopRunning(entity);
        runGroup(fighting ? fightTasks : idleTasks, entity);
    }

    @Override
    public void method_19542(class_3218 world, E entity) {
        tick(entity);
    }

    /** As the game's brain does: the tasks that are not running try to start, then every running task ticks (or stops). */
    private void runGroup(List<class_4097<? super E>> tasks, E entity) {
        for (class_4097<? super E> task : tasks) {
            if (!task.isRunning()) task.tryStarting(entity);
        }
        for (class_4097<? super E> task : tasks) {
            if (task.isRunning()) task.tickOrStop(entity);
        }
    }

    private static boolean hasLiveTarget(class_1309 entity) {
        return entity instanceof class_1308 mob && mob.method_5968() != null && mob.method_5968().method_5805();
    }

    /** The living entities the nearby sensor found, nearest first. */
    public List<class_1309> getNearbyEntities() {
        return nearbyEntities;
    }

    public void setNearbyEntities(List<class_1309> entities) {
        this.nearbyEntities = List.copyOf(entities);
    }

    /** In sight: the nearby sensor found it (there are no blocks to hide behind). */
    public boolean canSee(class_1309 target) {
        return nearbyEntities.contains(target);
    }

    public class_1309 getHurtBy() {
        return hurtBy;
    }

    public void setHurtBy(class_1309 attacker) {
        this.hurtBy = attacker;
    }

    public class_243 getWalkTarget() {
        return walkTarget;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    /** How close counts as arrived. */
    public double getWalkCompletionRange() {
        return walkCompletionRange;
    }

    public void setWalkTarget(class_243 pos, float speed, double completionRange) {
        this.walkTarget = pos;
        this.walkSpeed = speed;
        this.walkCompletionRange = completionRange;
    }

    public void clearWalkTarget() {
        this.walkTarget = null;
    }

    /** Where to look: the looked-at entity's eyes, or a position; null when there is none. */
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

    public void clearLookTarget() {
        this.lookEntity = null;
        this.lookPos = null;
    }

    public class_2338 getHome() {
        return home;
    }

    public void setHome(class_2338 home) {
        this.home = home;
    }
}
