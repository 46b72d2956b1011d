// Stand-in for tensura's PlayerLikeEntity: inventory slots, equipment update and weapon attacks; not the real code.
package io.github.jalrovia.tensura.entity.template;

import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;

public abstract class PlayerLikeEntity extends TensuraTamableEntity {
    public final class_1277 inventory = new class_1277(class_1304.values().length);

    protected PlayerLikeEntity(class_1299<? extends PlayerLikeEntity> type, class_1937 world) {
        super(type, world);
    }

    public int getSlotId(class_1304 slot) {
        return slot.ordinal();
    }

    /** Wears what the inventory holds in each equipment slot. */
    public void updateContainerEquipment() {
        for (class_1304 slot : class_1304.values()) method_5673(slot, inventory.method_5438(getSlotId(slot)));
    }

    /** Whether the main hand holds a bow, crossbow or trident. */
    public boolean usingRangedWeapon() {
        class_1792 item = method_6047().method_7909();
        return item instanceof class_1753 || item instanceof class_1764 || item instanceof class_1835;
    }

    public boolean shouldHeal() {
        return method_6032() < method_6063();
    }

    public static <E extends PlayerLikeEntity> CustomRangeAttack<E> getSpearAttack(int delayTicks) {
        CustomRangeAttack<E> attack = new CustomRangeAttack<E>(delayTicks).performAttack(AnimatableMeleeAttack::hurtTarget);
        attack.startCondition(entity -> entity.method_6047().method_7909() instanceof class_1835);
        return attack;
    }

    public static <E extends PlayerLikeEntity> CustomRangeAttack<E> getCrossbowAttack() {
        CustomRangeAttack<E> attack = new CustomRangeAttack<E>(25).performAttack(AnimatableMeleeAttack::hurtTarget);
        attack.startCondition(entity -> entity.method_6047().method_7909() instanceof class_1764);
        return attack;
    }

    public static <E extends PlayerLikeEntity> CustomRangeAttack<E> getBowAttack() {
        CustomRangeAttack<E> attack = new CustomRangeAttack<E>(20).performAttack(AnimatableMeleeAttack::hurtTarget);
        attack.startCondition(entity -> entity.method_6047().method_7909() instanceof class_1753);
        return attack;
    }
}
