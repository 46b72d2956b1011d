// Stand-in for tensura's CustomHeldAttack; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.object.TriPredicate;

public class CustomHeldAttack<E extends class_1308> extends AnimatableMeleeAttack<E> {
    private float minRadius;
    private float maxRadius = 16.0F;
    private boolean requireInSight;
    private TriPredicate<E, class_1309, Integer> onTick = (entity, target, tick) -> false;
    private int tick;

    public CustomHeldAttack() {
        super(0);
    }

    public CustomHeldAttack<E> minAttackRadius(float radius) {
        this.minRadius = radius;
        return this;
    }

    public CustomHeldAttack<E> maxAttackRadius(float radius) {
        this.maxRadius = radius;
        return this;
    }

    @Override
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
    protected boolean inReach(E entity) {
        float distance = entity.method_5739(target);
        return distance >= minRadius && distance <= maxRadius && (!requireInSight || brain(entity).canSee(target));
    }

    @Override
    protected void start(E entity) {
        super.start(entity);
        this.tick = 0;
    }

    /** With no delay it hits every tick; onTick's false ends the hold. */
    @Override
    protected void hit(E entity) {
        attacked = !onTick.test(entity, target, ++tick);
    }
}
