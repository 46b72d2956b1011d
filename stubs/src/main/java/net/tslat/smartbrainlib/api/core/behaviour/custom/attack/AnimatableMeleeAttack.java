// Stand-in for SmartBrainLib's AnimatableMeleeAttack; not the real code.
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

/** Hits delayTicks after the start, on the same tick for 0. */
public class AnimatableMeleeAttack<E extends class_1308> extends ExtendedBehaviour<E> {
    protected final int delay;
    protected class_1309 target;
    protected boolean attacked;
    private long hitAt;

    public AnimatableMeleeAttack(int delayTicks) {
        this.delay = delayTicks;
        cooldownFor(entity -> 20);
    }

    public AnimatableMeleeAttack<E> attackInterval(Function<E, Integer> supplier) {
        cooldownFor(supplier);
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        this.target = getAttackTarget(entity);
        // Starting here needs only a living target in reach; SmartBrainLib's AnimatableMeleeAttack
        // also requires line of sight to the target.
        return target != null && inReach(entity);
    }

    @Override
    protected void start(E entity) {
        this.hitAt = entity.field_6012 + delay;
        this.attacked = false;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return !attacked && target.method_5805();
    }

    @Override
    protected void tick(E entity) {
        entity.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        if (entity.field_6012 < hitAt) return;
        attacked = true;
        hit(entity);
    }

    /** Interaction range plus half the target's width. */
    protected boolean inReach(E entity) {
        return entity.method_5739(target) <= entity.method_45325(class_5134.field_47759) + target.method_17681() / 2.0;
    }

    protected void hit(E entity) {
        if (inReach(entity)) hurtTarget(entity, target);
    }

    public static void hurtTarget(class_1308 mob, class_1309 target) {
        if (mob instanceof TensuraTamableEntity tamable) {
            tamable.doHurtTarget(target, 1);
        } else {
            target.method_5643(new class_1282(class_8111.field_42320, mob), (float) mob.method_45325(class_5134.field_23721));
        }
    }
}
