// Stand-in for SmartBrainLib's AnimatableMeleeAttack: a small working replacement, not the real code.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import java.util.function.Function;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2183;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/**
 * Starts while the mob's target is within melee reach; delayTicks after the start the mob hits
 * the target if it is still within reach, then the behaviour stops and attackInterval (default
 * 20) is its cooldown.
 */
public class AnimatableMeleeAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    protected final int delayTime;
    protected class_1309 target;
    private long delayFinishedAt;
    private boolean attacked;

    public AnimatableMeleeAttack(int delayTicks) {
        this.delayTime = delayTicks;
        cooldownFor(entity -> 20);
    }

    /** The ticks after an attack before the next one may start. */
    public AnimatableMeleeAttack<E> attackInterval(Function<E, Integer> supplier) {
        cooldownFor(supplier);
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        this.target = getAttackTarget(entity);
        return target != null && isWithinMeleeReach(entity, target);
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
        if (isWithinMeleeReach(entity, target)) hurtTarget(entity, target);
    }

    @Override
    protected void stop(E entity) {
        this.target = null;
    }

    /**
     * Melee reach: the distance between the two positions is at most the mob's entity interaction
     * range attribute (field_47759) plus half the target's width.
     */
    public static boolean isWithinMeleeReach(class_1308 mob, class_1309 target) {
        return mob.method_5739(target) <= mob.method_45325(class_5134.field_47759) + target.method_17681() / 2.0;
    }

    /**
     * The hit: a tensura tamable entity hurts through its own doHurtTarget(target, 1); any other mob
     * deals its attack damage attribute with a mob-attack damage source.
     */
    public static void hurtTarget(class_1308 mob, class_1309 target) {
        if (mob instanceof TensuraTamableEntity tamable) {
            tamable.doHurtTarget(target, 1);
        } else {
            target.method_5643(new class_1282(class_8111.field_42320, mob), (float) mob.method_45325(class_5134.field_23721));
        }
    }
}
