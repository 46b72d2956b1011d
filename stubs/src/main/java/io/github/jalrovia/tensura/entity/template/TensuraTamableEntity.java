// Stand-in for tensura's TensuraTamableEntity: the tamable template's members the mod calls, not the real code.
package io.github.jalrovia.tensura.entity.template;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3966;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_8111;
import net.minecraft.class_9109;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

public abstract class TensuraTamableEntity extends class_1321 implements class_5354, ISubordinate {
    /** The commands an owner cycles through: follow, wander, stay. */
    private int command;
    private int angerTime;

    protected TensuraTamableEntity(class_1299<? extends TensuraTamableEntity> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 setAttributes() {
        return new class_5132.class_5133()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23717)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23721)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23718)
                .method_26867(TensuraAttributes.MAX_SPIRITUAL_HEALTH)
                .method_26867(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION)
                .method_26867(TensuraAttributes.DODGE_NEGATE_CHANCE);
    }

    public static <E extends class_1308> MoveToWalkTarget<E> getMoveToWalkTarget() {
        return new MoveToWalkTarget<>();
    }

    @Override
    public int method_29507() {
        return angerTime;
    }

    public void setAngerTime(int angerTime) {
        this.angerTime = angerTime;
    }

    public int getCommand() {
        return command;
    }

    /** The owner's use cycles follow, wander and stay; stay sits the entity down. */
    public void cycleCommands(class_1321 entity, class_1657 player) {
        command = (command + 1) % 3;
        entity.method_24346(command == 2);
    }

    public boolean isTamedByNonPlayer() {
        return method_6181() && !(method_35057() instanceof class_1657);
    }

    public class_1269 getInventoryInteraction(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** The stand-in has no food items, so nothing is eaten. */
    public class_1269 handleEating(class_1657 player, class_1268 hand, class_1799 stack) {
        return class_1269.field_5811;
    }

    public class_1282 getBaseDamageSource() {
        return new class_1282(class_8111.field_42320, this);
    }

    /** A melee hit for the attack damage times the multiplier. */
    public boolean doHurtTarget(class_1297 target, float multiplier) {
        return target.method_5643(getBaseDamageSource(), (float) method_45325(class_5134.field_23721) * multiplier);
    }

    /** Called before a projectile harms this entity; leave the result PASS to take no harm. */
    public void onProjectileImpact(class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
    }

    /** A summoned entity's seconds count down once a second; one whose seconds run out is removed. */
    @Override
    public void method_5773() {
        super.method_5773();
        IExistence existence = TensuraStorages.getExistenceFrom(this);
        if (field_6012 % 20 != 0 || existence.getSummonedSecond() <= 0) return;
        existence.setSummonedSecond(existence.getSummonedSecond() - 1);
        if (existence.getSummonedSecond() == 0) method_31472();
    }

    /** Allies: the owner and what the same owner tamed. */
    @Override
    public boolean method_5722(class_1297 other) {
        if (!method_6181() || method_6139() == null) return super.method_5722(other);
        if (other.method_5667().equals(method_6139())) return true;
        return other instanceof class_1321 tamed && tamed.method_6181() && method_6139().equals(tamed.method_6139());
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Tamed", method_6181());
        if (method_6139() != null) nbt.method_25927("Owner", method_6139());
        nbt.method_10569("Command", command);
        nbt.method_10556("Sitting", method_24345());
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_6173(nbt.method_10577("Tamed"), false);
        if (nbt.method_10545("Owner")) method_6174(nbt.method_25926("Owner"));
        command = nbt.method_10550("Command");
        method_24346(nbt.method_10577("Sitting"));
    }
}
