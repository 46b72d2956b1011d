// Stand-in for tensura's CustomRangeAttack; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;

public class CustomRangeAttack<E extends class_1308> extends AnimatableMeleeAttack<E> {
    private float minRadius;
    private float maxRadius = 16.0F;
    private BiConsumer<E, class_1309> attack = (entity, target) -> {};

    public CustomRangeAttack(int delayTicks) {
        super(delayTicks);
    }

    public CustomRangeAttack<E> minAttackRadius(float radius) {
        this.minRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> maxAttackRadius(float radius) {
        this.maxRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> attackRadius(float radius) {
        return maxAttackRadius(radius);
    }

    @Override
    public CustomRangeAttack<E> attackInterval(Function<E, Integer> supplier) {
        cooldownFor(supplier);
        return this;
    }

    public CustomRangeAttack<E> performAttack(BiConsumer<E, class_1309> attack) {
        this.attack = attack;
        return this;
    }

    @Override
    protected boolean inReach(E entity) {
        float distance = entity.method_5739(target);
        return distance >= minRadius && distance <= maxRadius;
    }

    @Override
    protected void hit(E entity) {
        attack.accept(entity, target);
    }
}
