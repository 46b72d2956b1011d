/*
 * Defines a clone fighter on top of RimuruOgreFightEntity that takes on another entity's name,
 * effects and learned skills, then fights with its own brain tasks. copySkills should run on the
 * new clone before it fights, because several ranged attacks in getFightTasks start only when
 * getSkill finds the matching copied skill.
 */
package io.github.jalrovia.tensura_neb.entity;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.TensuraSkillInstance;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.InvalidateNeutralAttackTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;

public class RimuruCloneEntity extends RimuruOgreFightEntity{
    public RimuruCloneEntity(class_1299<? extends RimuruCloneEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        // Runs after super, so any value the parent constructors left in field_6194 is replaced
        // with 0.
        this.field_6194 = 0;
    }

    /**
     * Starts from TensuraTamableEntity.setAttributes() and adds fixed base values for vanilla and
     * Tensura attributes on that builder.
     */
    public static class_5132.class_5133 setAttributes() {
        return TensuraTamableEntity.setAttributes()
                .method_26868(class_5134.field_23724, 10)
                .method_26868(class_5134.field_23721, 50)
                .method_26868(class_5134.field_23722, 3)
                .method_26868(class_5134.field_23716, 500)
                .method_26868(class_5134.field_23719,0.3f)
                .method_26868(class_5134.field_23718,0.5)
                .method_26868(class_5134.field_47761,2)
                .method_26868(class_5134.field_47759,2)
                .method_26868(TensuraAttributes.PRESENCE_SENSE,3)
                .method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION,10)
                .method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER,5)
                .method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER,5);
    }

    /**
     * Copies the source entity's name, active effects and every learned skill onto this clone.
     */
    public void copySkills(class_1309 entity){
        this.method_5665(entity.method_5477());
        for (class_1293 instance : entity.method_6026()) {
            // A new class_1293 is built from each source effect instead of adding the source's own
            // instance, so the two entities never hold the same effect object.
            this.method_6092(new class_1293(instance));
        }
        //Giving all skills to the clone entity
        List<ManasSkillInstance> list = List.copyOf(SkillAPI.getSkillsFrom(entity).getLearnedSkills());
        // List.copyOf gives a fixed snapshot, so the loop does not iterate the source's live skill
        // collection while skills are learned.
        for (ManasSkillInstance instance : list) {
            // The NBT round trip yields a separate TensuraSkillInstance with the source's saved
            // state, so toggling it touches only the clone's copy.
            ManasSkillInstance skillInstance = TensuraSkillInstance.fromNBT(instance.toNBT());
            skillInstance.setToggled(true);
            // Each copied skill is switched on and its onToggleOn hook run with the clone before
            // learnSkill, so it starts out active.
            skillInstance.onToggleOn(this);
            SkillHelper.learnSkill(this,skillInstance);
        }
    }

    /**
     * The attack group runs only while getBreathing() is 0 or below. It then picks the first entry
     * whose start condition passes: spear, crossbow, bow, Icicle Lance (float roll of at most
     * 0.2), Water Blade (at most 0.4), Coercion (method_43048(10) equal to 1, aimed 15 units along
     * method_5720 from method_33571), breathing (1 in 15, calls setBreathing(80)), and finally
     * melee when no ranged weapon is held. Spell entries also need the matching skill, so a clone
     * without copied spells skips them. setBreathing(80) blocks the whole group while that value
     * stays positive.
     */
    @Override
    public BrainActivityGroup<RimuruOgreFightEntity> getFightTasks() {
        // Targets are dropped when shouldStopTarget agrees, and teleports follow the attack target
        // with radius 10. usingRangedWeapon splits movement: the clone strafes while holding a
        // ranged weapon and otherwise walks to the target at speed modifier 2.
        return BrainActivityGroup.fightTasks(
                new InvalidateNeutralAttackTarget<>().invalidateIf((entity, target) -> ((ISubordinate) this).shouldStopTarget((RimuruCloneEntity) entity, target)),
                new TeleportToEntity<RimuruOgreFightEntity>().following(class_1308::method_5968)
                        .canTeleportOffGroundWhen(entity -> true)
                        .teleportRadius((entity, target) -> 10)
                        .teleportToTargetAfter((entity, target) -> {
                            // The value given to teleportToTargetAfter depends on field_6012: 400
                            // gives 10.0, 60 gives 20.0 and 61 gives 32.0. The 200 check must come
                            // first, since every multiple of 200 is also a multiple of 20.
                            if (entity.field_6012 % 200 == 0) {
                                return 10.0;
                            } else {
                                if (entity.field_6012 % 20 == 0) {
                                    return 20.0;
                                } else {
                                    return 32.0;
                                }
                            }
                        })
                        .onSuccessTeleport((entity, target) -> {
                            // A successful teleport spawns particles around the entity and plays a
                            // sound at its new coordinates with volume and pitch 1.
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11233, 1);
                            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_46945, class_3419.field_15254, 1, 1);
                        }),
                new StrafeTarget<RimuruOgreFightEntity>().stopStrafingWhen(entity -> !entity.usingRangedWeapon()).startCondition(PlayerLikeEntity::usingRangedWeapon),
                new SetWalkTargetToAttackTarget<RimuruOgreFightEntity>().speedMod((owner, target) -> 2f).startCondition(entity -> !entity.usingRangedWeapon()),
                new FirstApplicableBehaviour<RimuruOgreFightEntity>(
                        PlayerLikeEntity.getSpearAttack(20).attackInterval(entity -> 5).attackRadius(25),
                        PlayerLikeEntity.getCrossbowAttack().attackInterval(entity -> 10).attackRadius(30),
                        PlayerLikeEntity.getBowAttack().attackInterval(entity -> 10).attackRadius(25),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5).maxAttackRadius(32).attackInterval(entity -> 20)
                                .performAttack((entity, target) -> entity.shootIcicle(target, entity.method_59922().method_43051(7, 10)))
                                .startCondition(entity -> entity.method_59922().method_43057() <= 0.2 && entity.getSkill(AspectualMagics.ICICLE_LANCE.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5).maxAttackRadius(32).attackInterval(entity -> 10)
                                .performAttack(RimuruOgreFightEntity::shootWaterBlade)
                                .startCondition(entity -> entity.method_59922().method_43057() <= 0.4 && entity.getSkill(CommonSkills.WATER_BLADE.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5).maxAttackRadius(64).attackInterval(entity -> 10)
                                .performAttack((entity, target) -> entity.coercion(entity.method_33571().method_1019(entity.method_5720().method_1021(15))))
                                .startCondition(entity -> entity.method_59922().method_43048(10)==1 && entity.getSkill(CommonSkills.COERCION.get())!=null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(0).maxAttackRadius(12).attackInterval(entity -> 160)
                                .performAttack((entity,target)->entity.setBreathing(80))
                                .startCondition(entity->entity.method_59922().method_43048(15)==1),
                        new AnimatableMeleeAttack<RimuruOgreFightEntity>(1).attackInterval(entity -> 5)
                                .whenStarting(entity -> entity.method_23667(class_1268.field_5808, true))
                                .startCondition(entity -> !entity.usingRangedWeapon())
                ).startCondition(entity -> entity.getBreathing() <= 0)
        );
    }
}
