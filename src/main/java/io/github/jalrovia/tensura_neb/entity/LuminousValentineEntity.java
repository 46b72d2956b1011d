/*
 * Implements a boss mob run by SmartBrainLib sensors and activity groups, with a synced phase
 * value that moves from 0 to 1 on the first server tick and to 2 once health or magicule falls to
 * half, or when method_6078 would otherwise let it die. The server tick in method_5773 runs the
 * phase check, the flying handler, three ability cooldowns and periodic healing. The fight tasks
 * choose among spell-like attacks whose start conditions read those cooldowns and the phase. A
 * single disintegration barrier is tracked by UUID across saves; while it is young, movement,
 * regeneration and dodging are all held, and damage to the entity can break the barrier early. A
 * class_3213 boss bar follows the health ratio and changes style in the last phase.
 */
package io.github.jalrovia.tensura_neb.entity;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.data.TensuraTags;
import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;
import io.github.jalrovia.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomHeldAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.InvalidateNeutralAttackTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.MoveOrFlyToWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SetRandomFlyAndWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SetRandomSwimAndWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura.entity.magic.MagicCircle;
import io.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import io.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import io.github.jalrovia.tensura.entity.magic.field.DeathBlessingField;
import io.github.jalrovia.tensura.entity.magic.field.ShadowBindHands;
import io.github.jalrovia.tensura.entity.template.GreaterSpiritEntity;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;
import io.github.jalrovia.tensura.entity.template.subclass.IFlying;
import io.github.jalrovia.tensura.entity.template.subclass.IFlyingAmphibian;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.entity.variant.MagicCircleVariant;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.race.RaceUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura.util.ObjectSelectionHelper;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1335;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_4095;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_7;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends the interface defaults rather than replacing them: randomTeleport wraps ITeleportation's
 * version and shouldStopFlying widens IFlyingAmphibian's. The IFlyingAmphibian state
 * (landNavigating, swimmingTick, flyingTick, wasFlying) is exposed through the Lombok accessors
 * below.
 */
public class LuminousValentineEntity extends OtherworlderEntity implements SmartBrainOwner<LuminousValentineEntity>, ITeleportation, IFlyingAmphibian {
    /**
     * Synced phase: 0 until the first server tick, 1 for the main fight, 2 after enterLastPhase.
     * Phase scales dodge chance, regeneration, the boss bar style and barrier bypass on the base
     * damage source, and it unlocks the death blessing attack. Nothing moves it back down.
     */
    private static final class_2940<Integer> PHASE = class_2945.method_12791(LuminousValentineEntity.class, class_2943.field_13327);
    /**
     * Synced flag behind method_6581 and setFlying, saved as "Flying". randomTeleport and the
     * follow-owner teleport set it to true when the entity ends up off the ground.
     */
    protected static final class_2940<Boolean> FLYING = class_2945.method_12791(LuminousValentineEntity.class, class_2943.field_13323);
    @Getter
    @Setter
    private boolean landNavigating = false;
    @Getter
    @Setter
    private int swimmingTick = 0;
    @Getter
    @Setter
    protected int flyingTick;
    @Setter
    protected boolean wasFlying;
    /**
     * Ability cooldowns in server ticks. Each drops by one per server tick in method_5773 and
     * stops a fight behaviour from starting while it is above zero. They are set to 1000 by
     * disintegration, 800 by embraceDrain and 600 by the death blessing, and enterLastPhase zeroes
     * all three.
     */
    public int disintegrationCooldown = 0;
    public int embraceDrainCooldown = 0;
    public int deathBlessCooldown = 0;
    /**
     * Links to the one live DisintegrationEntity. It is set when a barrier spawns and saved under
     * "Disintegration". It is cleared when damage breaks the barrier, when the barrier no longer
     * resolves, when it has no affected entities, or when the target dies. While it is set,
     * shouldStopMoving looks the barrier up by this id.
     */
    private UUID disintegrationUUID = null;
    /**
     * One bar per entity, built from the display name at construction and renamed in method_5665
     * and method_5749. Players are added only while the entity is not method_6181 and are always
     * removed on untracking.
     */
    private final class_3213 bossEvent = (class_3213) (new class_3213(this.method_5476(), class_1259.class_1260.field_5786, class_1259.class_1261.field_5790)).method_5410(true);

    /**
     * Sets field_6194 to 20000 and calls initFlying before the brain runs. Five class_7 entries
     * get a method_5941 weight of -1.0 and field_4 gets 16.0.
     */
    public LuminousValentineEntity(class_1299<? extends LuminousValentineEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.field_6194 = 20000;
        this.initFlying(this);
        this.method_5941(class_7.field_9, -1.0F);
        this.method_5941(class_7.field_18, -1.0F);
        this.method_5941(class_7.field_4, 16.0F);
        this.method_5941(class_7.field_10, -1.0F);
        this.method_5941(class_7.field_19, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
    }

    /**
     * Overrides TensuraTamableEntity's attribute set. field_47759 at 2.0 makes the last-phase
     * blast box grow by 8 on each side. field_23719 at 0.35 is above zero, which shouldDodge needs
     * before it can dodge.
     */
    public static class_5132.class_5133 setAttributes() {
        // field_23721 at 100 is the base that the spell damage below multiplies.
        return TensuraTamableEntity.setAttributes().method_26868(class_5134.field_23724, 50.0).method_26868(class_5134.field_23721, 100.0).method_26868(class_5134.field_23716, 8000.0).method_26868(class_5134.field_23719, 0.35F).method_26868(class_5134.field_23720, 0.7F).method_26868(class_5134.field_23717, 64.0).method_26868(class_5134.field_23718, 0.8F).method_26868(class_5134.field_47761, 2.0).method_26868(class_5134.field_51578, 0.5).method_26868(class_5134.field_47759, 2.0).method_26868(TensuraAttributes.PRESENCE_SENSE, 3.0).method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 20.0).method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5.0).method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5.0);
    }

    /**
     * Both switch methods replace the current move control or navigation object outright.
     * switchNavigator in randomTeleport and enterLastPhase relies on these overrides.
     */
    public void switchMoveControl(class_1335 control) {
        this.field_6207 = control;
    }

    public void switchNavigation(class_1408 navigation) {
        this.field_6189 = navigation;
    }

    /**
     * Target filter for the prey-targeting idle behaviour. The final line parses as (mob aiming at
     * this) OR (max EP above 10000). So any class_1308 whose method_5968 is this entity qualifies
     * whatever its EP, while a target with 12000 EP qualifies even if it is passive. Self, targets
     * that are not method_5805 and HINATA_NEUTRAL types are always rejected first.
     */
    public boolean shouldTarget(class_1309 target) {
        if (target == this) {
            return false;
        } else if (!target.method_5805()) {
            return false;
        } else if (target.method_5864().method_20210(TensuraEntityTags.HINATA_NEUTRAL)) {
            return false;
        } else {
            return target instanceof class_1308 mob && mob.method_5968() == this || EnergyHelper.getMaxEP(target) > 10000.0;
        }
    }

    /**
     * Registers the synced defaults, phase 0 and not flying. phaseHandler changes 0 to 1 on the
     * first server tick.
     */
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(PHASE, 0);
        builder.method_56912(FLYING, false);
    }

    /**
     * Writes the phase and the flying flag. The barrier UUID is written only when present, so
     * method_5749 checks method_10545 before reading it back.
     */
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("Phase", this.getPhase());
        if (this.disintegrationUUID != null) {
            compound.method_25927("Disintegration", this.disintegrationUUID);
        }

        compound.method_10556("Flying", this.method_6581());
    }

    /**
     * The boss bar is renamed only when method_16914 is true. Otherwise it keeps the name captured
     * at construction until method_5665 runs.
     */
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        if (this.method_16914()) {
            this.bossEvent.method_5413(this.method_5476());
        }

        this.setPhase(compound.method_10550("Phase"));
        if (compound.method_10545("Disintegration")) {
            this.disintegrationUUID = compound.method_25926("Disintegration");
        }

        this.setFlying(compound.method_10577("Flying"));
    }

    public int getPhase() {
        return this.field_6011.method_12789(PHASE);
    }

    public void setPhase(int phase) {
        this.field_6011.method_12778(PHASE, phase);
    }

    public boolean method_6581() {
        return this.field_6011.method_12789(FLYING);
    }

    public void setFlying(boolean flying) {
        this.field_6011.method_12778(FLYING, flying);
    }

    public boolean wasFlying() {
        return this.wasFlying;
    }

    /**
     * Adds method_24345 and method_6479 as extra reasons to leave flight on top of the interface's
     * own checks.
     */
    public boolean shouldStopFlying(class_1308 entity) {
        return IFlyingAmphibian.super.shouldStopFlying(entity) || this.method_24345() || this.method_6479();
    }

    public class_2960 getTextureLocation() {
        return class_2960.method_60655("tensura_neb", "textures/entity/luminous_valentine.png");
    }

    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.LUST.get());
    }

    public boolean method_5809() {
        return false;
    }

    public boolean method_20820(class_1799 stack) {
        return false;
    }

    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        return false;
    }

    /**
     * Decides which effects apply. Effects tagged IGNORE_ANTI_MAGICULE or SKILL_BUFF always apply.
     * Any other effect applies only when method_5573 on its comp_349 value is false, so the tag
     * checks must come first to let tagged effects through regardless of that flag.
     */
    public boolean method_6049(class_1293 instance) {
        if (instance.method_5579().method_40220(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE)) {
            return true;
        } else if (instance.method_5579().method_40220(TensuraTags.MobEffects.SKILL_BUFF)) {
            return true;
        } else {
            return !instance.method_5579().comp_349().method_5573();
        }
    }

    /**
     * Damage is refused outright in three cases: when method_5679 rejects the source, when the
     * causing entity is an IElementalSpirit, or when shouldDodge succeeds. shouldDodge runs last
     * because it has side effects (sound, teleport, field_6008), so it should fire only for damage
     * that would otherwise be taken. The post-hit work below runs only when super reports the hit
     * landed.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) {
            return false;
        } else if (source.method_5529() instanceof IElementalSpirit) {
            return false;
        } else if (this.shouldDodge(source)) {
            return false;
        } else {
            boolean hurt = super.method_5643(source, amount);
            if (hurt) {
                // Taking damage shatters a freshly cast disintegration barrier
                if (!this.method_37908().method_8608() && this.disintegrationUUID != null) {
                    // The barrier counts as fresh only while its age is under 215, the same cutoff
                    // shouldStopMoving uses. Breaking it sets the full 1000 cooldown, so losing a
                    // barrier to damage costs as much as casting one.
                    class_1297 entity = ((class_3218) this.method_37908()).method_14190(this.disintegrationUUID);
                    if (entity instanceof DisintegrationEntity disintegration) {
                        if (disintegration.getAge() < 215) {
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11221, 3.0);
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11236, 3.0);
                            disintegration.remove();
                            this.disintegrationCooldown = 1000;
                            this.disintegrationUUID = null;
                            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.BARRIER_BREAK.get(), class_3419.field_15248, 5.0F, 1.0F);
                        }
                    }
                }

                // An attacker that is not method_5805, is method_5722 with this entity, or is a
                // player in method_7337 or method_7325 ends the method early with true. Such
                // attackers do not rally nearby spirits.
                if (source.method_5529() instanceof class_1309 attacker) {
                    if (!attacker.method_5805() || this.method_5722(attacker)) {
                        return true;
                    }

                    if (attacker instanceof class_1657 player) {
                        if (player.method_7337() || player.method_7325()) {
                            return true;
                        }
                    }

                    // Every GreaterSpiritEntity within a 32-block inflation of the bounding box
                    // that is not method_6181 gets the attacker passed to method_5980. Tamed
                    // spirits are left alone.
                    List<GreaterSpiritEntity> list = this.method_37908().method_8390(GreaterSpiritEntity.class, this.method_5829().method_1014(32.0), (entity) -> {
                        return !entity.method_6181();
                    });
                    if (!list.isEmpty()) {
                        list.forEach((spirit) -> {
                            spirit.method_5980(attacker);
                        });
                    }
                }
            }

            return hurt;
        }
    }

    /**
     * Halves damage of ASPECTUAL or SPIRITUAL magic type before super applies it. For example, 40
     * spiritual damage becomes 20, while 40 of any other type stays 40.
     */
    protected void method_6074(class_1282 source, float damage) {
        float multiplier = 1.0F;
        if (source.tensura$getMagicType() == Magic.MagicType.ASPECTUAL || source.tensura$getMagicType() == Magic.MagicType.SPIRITUAL) {
            multiplier *= 0.5F;
        }

        super.method_6074(source, damage * multiplier);
    }

    /**
     * Server-side dodge check, skipped while the barrier pins the entity in place. It makes two
     * separate draws from the attacker's random. The first lets the attacker's DODGE_NEGATE_CHANCE
     * (a percentage) cancel the dodge. The second dodges only when below 0.125 times the phase.
     * For example, in phase 2 against an attacker with 30 negate, the chance is 0.7 × 0.25 =
     * 17.5%. In phase 1 with no negate, it is 12.5%.
     */
    private boolean shouldDodge(class_1282 source) {
        if (this.method_37908().method_8608()) {
            return false;
        } else if (this.method_45325(class_5134.field_23719) <= 0.0) {
            return false;
        } else if (this.shouldStopMoving()) {
            return false;
        } else if (source.method_5526() instanceof class_1309 entity) {
            // Sources carrying the class_8103.field_42242 tag, or those where method_5530 is true,
            // can never be dodged. Neither can sources without a class_1309 direct entity.
            if (source.method_48789(class_8103.field_42242)) {
                return false;
            } else if (source.method_5530()) {
                return false;
            } else {
                double negate = entity.method_45325(TensuraAttributes.DODGE_NEGATE_CHANCE);
                if (entity.method_59922().method_43057() * 100.0F < negate) {
                    return false;
                } else if (entity.method_59922().method_43057() >= 0.125 * this.getPhase()) {
                    return false;
                } else {
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.INSTANT_MOVE.get(), class_3419.field_15248, 2.0F, 1.0F);
                    // Dodging jumps toward the current target within radius 5 when one exists.
                    // Otherwise only the sound plays. field_6008 is set to 60 either way.
                    if (this.method_5968() != null) {
                        this.teleportTowards(this, this.method_5968(), 5.0);
                    }

                    this.field_6008 = 60;
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * True only while the current target is method_24828. With no target it is false.
     */
    public boolean shouldCountMotionBlock() {
        return this.method_5968() != null && this.method_5968().method_24828();
    }

    public boolean method_5675() {
        return false;
    }

    public boolean prefersOnLand() {
        return true;
    }

    public boolean canOpenDoor() {
        return true;
    }

    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        this.bossEvent.method_5413(this.method_5476());
    }

    /**
     * Tamed instances never add the player to the bar. The bar is kept in place, and method_5958
     * also stops updating progress for them.
     */
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        if (this.method_6181()) {
            return;
        }

        this.bossEvent.method_14088(player);
    }

    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossEvent.method_14089(player);
    }

    protected void method_56996() {
        super.method_56996();
        this.bossEvent.method_14094();
    }

    /**
     * The brain ticks before the bar update. Progress is the ratio method_6032 / method_6063, so
     * 4000 of 8000 shows as 0.5. In phase 2 the colour and style are reapplied every step, because
     * nothing reverts them.
     */
    protected void method_5958() {
        super.method_5958();
        this.tickBrain(this);
        if (!this.method_6181()) {
            this.bossEvent.method_5408(this.method_6032() / this.method_6063());
        }

        if (this.getPhase() == 2) {
            this.bossEvent.method_5416(class_1259.class_1260.field_5784);
            this.bossEvent.method_5409(class_1259.class_1261.field_5791);
        }

    }

    /**
     * True only on the server, when a barrier UUID is stored, a target exists, and the UUID
     * resolves to a DisintegrationEntity younger than 215. A stale UUID just returns false here
     * without being cleared; the held attack does the clearing. Core movement, the fight gate,
     * strafing, regeneration and dodging all read this.
     */
    private boolean shouldStopMoving() {
        if (!this.method_37908().method_8608() && this.disintegrationUUID != null) {
            if (this.method_5968() == null) {
                return false;
            } else {
                class_1297 entity = ((class_3218) this.method_37908()).method_14190(this.disintegrationUUID);
                if (entity instanceof DisintegrationEntity disintegration) {
                    return disintegration.getAge() < 215;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    /**
     * Every base hit gets a resistance bypass level of 1.0. Phase 2 adds a barrier bypass of 1.0
     * to the same source.
     */
    public class_1282 getBaseDamageSource() {
        class_1282 source = super.getBaseDamageSource().tensura$setResistanceBypassLevel(1.0F);
        if (this.getPhase() == 2) {
            source = source.tensura$setBarrierBypassLevel(1.0F);
        }

        return source;
    }

    /**
     * The client returns right after super, so phase changes, flying handling and cooldown
     * countdowns happen only on the server. phaseHandler runs before handleFlying, so a phase
     * change in this tick is already visible to the flying logic.
     */
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().method_8608()) {
            return;
        }

        this.phaseHandler();
        this.handleFlying(this);
        if (this.disintegrationCooldown > 0) {
            --this.disintegrationCooldown;
        }

        if (this.embraceDrainCooldown > 0) {
            --this.embraceDrainCooldown;
        }

        if (this.deathBlessCooldown > 0) {
            --this.deathBlessCooldown;
        }

        // The periodic block runs once per 20 values of field_6012. An entity that is not
        // method_5805 skips it entirely.
        if (this.field_6012 % 20 == 0) {
            if (!this.method_5805()) {
                return;
            }

            // Falling more than 100 below method_31607 triggers method_31472 and ends the tick, so
            // no healing is attempted.
            if (this.method_23318() < this.method_37908().method_31607() - 100) {
                this.method_31472();
                return;
            }

            // HAKI_COAT is renewed every 200 ticks for 240. The duration outlasts the interval by
            // 40, so the effect does not lapse between renewals.
            if (this.field_6012 % 200 == 0) {
                this.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.HAKI_COAT), 240, 1, false, false, false));
            }

            // Healing is held while the young barrier pins the entity. It only runs when health or
            // spiritual health is below its maximum.
            if (!this.shouldStopMoving()) {
                IExistence existence = TensuraStorages.getExistenceFrom(this);
                if (this.method_6032() < this.method_6063() || existence.getSpiritualHealth() < this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH)) {
                    // At multiples of 200 the big heal fires: 500 health and 300 spiritual health.
                    // It also strips effects not tagged AFFECTED_BY_ANTI_SKILL, resets storage
                    // effects and plays red waves. The 200 check must come before the phase check,
                    // because a multiple of 200 is also a multiple of 20 and would otherwise get
                    // only the small heal.
                    if (this.field_6012 % 200 == 0) {
                        this.method_6025(500.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 300.0);
                        TensuraMobEffect.removePredicateEffect(this, (effect) -> {
                            return !effect.method_40220(TensuraTags.MobEffects.AFFECTED_BY_ANTI_SKILL);
                        }, 0.0);
                        TensuraStorages.resetEffect(this);
                        this.method_6092(new class_1293(class_1294.field_5912, 30, 0, false, false, false));
                        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_17741, 1.0);
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.GENERIC_HEAL.get(), class_3419.field_15248, 1.0F, 1.0F);
                        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getRedWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.33F, this.method_23321());
                        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getRedWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.66F, this.method_23321());
                    } else if (this.getPhase() != 2) {
                        this.method_6025(10.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 50.0);
                    } else {
                        this.method_6025(20.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 100.0);
                    }

                    // markDirty covers all three branches, so spiritual health changes are flagged
                    // whichever heal ran.
                    existence.markDirty();
                }
            }
        }
    }

    /**
     * Phase 0 moves to 1 and stops there for this tick. Phase 1 moves to the last phase once the
     * entity is method_5805 and either health is at most half of method_6063 or magicule is below
     * half its max. For example, with method_6063 at 8000, health of 4000 triggers it. Phase 2 has
     * no case, so nothing happens.
     */
    protected void phaseHandler() {
        switch (this.getPhase()) {
            case 0:
                this.setPhase(1);
                break;
            case 1:
                if (!this.method_5805()) {
                    return;
                }

                if (!(this.method_6032() <= this.method_6063() * 0.5) && !(TensuraStorages.getExistenceFrom(this).getMagicule() < EnergyHelper.getMaxMagicule(this) * 0.5)) {
                    return;
                }

                this.enterLastPhase();
        }

    }

    /**
     * Refills the entity and fires a holy blast. Used both from phaseHandler and in place of death
     * in method_6078. Spiritual health regeneration gains 30 on its base value each time this
     * runs. Effects of category class_4081.field_18272 are removed, and aura, magicule, health and
     * spiritual health are set to their maximums.
     */
    private void enterLastPhase() {
        this.field_6008 = 100;
        CookSkill.removeCookedHP(this);
        class_1324 shpRegen = this.method_5996(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION);
        if (shpRegen != null) {
            shpRegen.method_6192(shpRegen.method_6201() + 30.0);
        }

        TensuraMobEffect.removePredicateEffect(this, (mobEffect) -> {
            return mobEffect.comp_349().method_18792() == class_4081.field_18272;
        }, 0.0);
        IExistence existence = TensuraStorages.getExistenceFrom(this);
        existence.setAura(EnergyHelper.getMaxAura(this));
        existence.setMagicule(EnergyHelper.getMaxMagicule(this));
        existence.markDirty();
        this.method_6033(this.method_6063());
        // If the INFINITE_REGENERATION skill is present, its mastery jumps to its max. Without the
        // skill, the Optional is empty and this step does nothing.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(this).getSkill(ExtraSkills.INFINITE_REGENERATION.get());
        optional.ifPresent((instance) -> {
            instance.setMastery(instance.getMaxMastery());
        });
        existence.setSpiritualHealth(this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH));
        existence.markDirty();
        this.field_6272 = false;
        this.field_6213 = 0;
        this.method_31482();
        // All cooldowns go to zero, so every ability is available the moment phase 2 begins. The
        // phase is set before switchNavigator and before the weapon swap.
        this.disintegrationCooldown = 0;
        this.embraceDrainCooldown = 0;
        this.deathBlessCooldown = 0;
        this.setPhase(2);
        switchNavigator(this, this.method_5816(), false);
        // Puts a NIGHT_ROSE stack in the class_1304.field_6173 inventory slot.
        // updateContainerEquipment then applies the inventory to the equipment.
        this.inventory.method_5447(this.getSlotId(class_1304.field_6173), NebItems.NIGHT_ROSE.get().method_7854());
        this.updateContainerEquipment();
        // The blast box inflates by field_47759 + 6, which is 8 with the default 2.0. Entities
        // excluded are this one, method_35057, and any whose method_5722 with this entity is true.
        class_238 aabb = this.method_5829().method_1014(this.method_45325(class_5134.field_47759) + 6.0);
        List<class_1309> list = this.method_37908().method_8390(class_1309.class, aabb, (entity) -> {
            return !entity.method_5722(this) && entity != this.method_35057() && entity != this;
        });
        // Each caught entity takes HOLY_DAMAGE at twice field_23721 (200 at the default 100), with
        // full barrier bypass. It then gets a 0.2 upward motion before a knockback of 3.
        class_1282 source = TensuraDamageTypes.getEntityDamageSource(this.method_37908(), TensuraDamageTypes.HOLY_DAMAGE, this).tensura$setBarrierBypassLevel(1.0F);

        for (class_1309 target : list) {
            target.method_5643(source, (float) this.method_45325(class_5134.field_23721) * 2.0F);
            target.method_18800(0.0, 0.2, 0.0);
            SkillHelper.knockBack(this, target, 3.0F);
        }

        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11207, 1.0);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getGoldWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.33F, this.method_23321());
        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getGoldWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.66F, this.method_23321());
    }

    /**
     * Faces the target, then either re-arms the cooldown if the previous barrier still resolves,
     * or spawns a new one. The new barrier is size 3, height 50 and life 310, placed on the
     * nearest ground within 10 of the target. Both paths set the cooldown to 1000, so a failed
     * cast still waits the full period.
     */
    private void disintegration(class_1309 target) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        if (this.disintegrationUUID != null && ((class_3218) this.method_37908()).method_14190(this.disintegrationUUID) != null) {
            this.disintegrationCooldown = 1000;
        } else {
            DisintegrationEntity disintegration = new DisintegrationEntity(this.method_37908(), this);
            disintegration.setSize(3.0F);
            disintegration.setHeight(50.0F);
            disintegration.setLife(310);
            class_243 pos = ObjectSelectionHelper.getNearestGround(target.method_19538(), this.method_37908(), 10.0, target);
            disintegration.method_33574(pos);
            this.method_37908().method_8649(disintegration);
            // Storing the UUID right after spawning is what lets shouldStopMoving, method_5643 and
            // the held attack find this barrier later.
            this.disintegrationUUID = disintegration.method_5667();
            // The target is moved onto the barrier's position with zeroed motion and field_6037
            // set. It gets MOVEMENT_INTERFERENCE at amplifier 9 for 40 ticks.
            target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MOVEMENT_INTERFERENCE), 40, 9, false, false, false));
            target.method_29495(disintegration.method_19538());
            target.method_18799(class_243.field_1353);
            target.field_6037 = true;
            // If the entity stands more than 1 below the chosen ground, it relocates itself to the
            // nearest ground too. A sound plays at the old spot via
            // field_6014/field_6036/field_5969 and again at the new one. Navigation is then
            // stopped so the entity does not walk off while pinned.
            if (this.method_23318() < pos.field_1351 - 1.0) {
                this.method_37908().method_43128(null, this.field_6014, this.field_6036, this.field_5969, TensuraSoundEvents.INSTANT_MOVE.get(), this.method_5634(), 1.0F, 1.0F);
                this.method_29495(ObjectSelectionHelper.getNearestGround(this.method_19538(), this.method_37908(), 10.0, target));
                this.method_5783(TensuraSoundEvents.INSTANT_MOVE.get(), 1.0F, 1.0F);
            }

            this.method_5942().method_6340();
            this.disintegrationCooldown = 1000;
        }
    }

    /**
     * Called by the embrace held attack on its first tick. It puts LUST_EMBRACEMENT (amplifier 1,
     * 100 ticks) on both the target and this entity, credited to the Lust skill, after teleporting
     * within 3 of the target. The cooldown is set first, at 800.
     */
    public void embraceDrain(class_1309 target) {
        this.embraceDrainCooldown = 800;
        this.teleportTowards(this, target, 3.0);
        TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.LUST_EMBRACEMENT), 100, 1, false, false, false), this, UniqueSkills.LUST.get(), 0);
        TensuraMobEffect.addEffect(this, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.LUST_EMBRACEMENT), 100, 1, false, false, false), this, UniqueSkills.LUST.get(), 0);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * A target with DARKNESS_ATTACK_NULLIFICATION toggled gets only the sound and particles, with
     * no hands spawned.
     */
    private void shadowBind(class_1309 target) {
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_DARK.get(), class_3419.field_15248, 1.0F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11233);
        if (!SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get())) {
            ShadowBindHands hands = new ShadowBindHands(this.method_37908(), this);
            hands.setTarget(target);
            hands.method_33574(target.method_19538());
            hands.setSkill(SkillUtils.getSkillOrNull(this, SpiritualMagics.SHADOW_BIND.get()));
            // Damage is field_23721 plus 1% of the target's MAX_SPIRITUAL_HEALTH. For example, 100
            // + 0.01 × 5000 = 150.
            float damage = (float) (this.method_45325(class_5134.field_23721) + target.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH) * 0.01F);
            hands.setDamage(damage);
            hands.setLife(200);
            // Size scales against 0.6 width and 1.8 height, so a target 0.6 wide and 1.8 tall gets
            // 1.0 for both.
            hands.setSize(target.method_17681() / 0.6F);
            hands.setVisualSize(target.method_17682() / 1.8F);
            // Toggled DARKNESS_ATTACK_RESISTANCE lowers the MOVEMENT_INTERFERENCE amplifier from
            // 10 to 2. The effect lasts 25 ticks either way.
            int bindLevel = SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get()) ? 2 : 10;
            class_1293 slowness = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MOVEMENT_INTERFERENCE), 25, bindLevel, false, false, false);
            hands.setMobEffect(slowness);
            this.method_37908().method_8649(hands);
            hands.triggerAnim("controller", "start");
            this.method_23667(class_1268.field_5808, true);
        }
    }

    /**
     * Turns nearby mobs on this entity's current target. With no target it returns before the
     * sound, and an empty list returns after it. Candidates are class_1308 instances within 20
     * that are method_5805 and not method_5779 with this entity.
     */
    private void mindControlSurrounding() {
        class_1309 livingTarget = this.method_5968();
        if (livingTarget == null) {
            return;
        }

        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15119, class_3419.field_15248, 3.0F, 1.0F);
        List<class_1308> list = this.method_37908().method_8390(class_1308.class, this.method_5829().method_1014(20.0), (mob) -> {
            return !mob.method_5779(this) && mob.method_5805();
        });
        if (list.isEmpty()) {
            return;
        }

        for (class_1308 target : list) {
            // A mob is converted only if the CharmSkill check passes, it is not of a spiritual
            // race, and it lacks toggled SPIRITUAL_ATTACK_NULLIFICATION. Converted mobs get
            // method_19540(true) and the target. Neutral mobs also get the class_5354 version of
            // method_5980.
            if (!CharmSkill.isMindControlFailed(this, target, this.method_37908(), true) && !RaceUtils.isSpiritual(target) && !SkillUtils.isSkillToggled(target, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get())) {
                target.method_19540(true);
                target.method_5980(livingTarget);
                if (target instanceof class_5354 neutralMob) {
                    neutralMob.method_5980(livingTarget);
                }

                TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11209);
            }
        }

    }

    /**
     * Each call spawns a new owner-following ray: size 0.2, life 60, range 40, damage at twice
     * field_23721 (200 at default), with an MP cost of 2000.
     */
    private void bloodRay(class_1309 target) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        BloodRayProjectile ray = new BloodRayProjectile(this.method_37908(), this);
        ray.setFollowingOwner(true);
        ray.setSize(0.2F);
        ray.setLife(60);
        float damage = (float) (this.method_45325(class_5134.field_23721) * 2.0);
        ray.setDamage(damage);
        ray.setRange(40.0F);
        ray.method_33574(this.method_33571());
        ray.setSkill(SkillUtils.getSkillOrNull(this, SpiritualMagics.SWIPE.get()));
        ray.setMpCost(2000.0);
        this.method_37908().method_8649(ray);
        // The sound plays only when field_6012 is a multiple of 5. This limits how often it
        // repeats when rays are fired in quick succession.
        if (this.field_6012 % 5 == 0) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.BLOOD_RAY.get(), class_3419.field_15251, 1.0F, 1.0F);
        }

    }

    /**
     * After a successful teleport that leaves the entity off the ground, it switches to flying and
     * swaps the navigator. A failed teleport returns false with no state change.
     */
    public boolean randomTeleport(class_1309 entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
        boolean randomTeleport = ITeleportation.super.randomTeleport(entity, pX, pY, pZ, pBroadcastTeleport);
        if (randomTeleport && !this.method_24828()) {
            this.setFlying(true);
            this.switchNavigator(this, this.method_5816(), false);
        }

        return randomTeleport;
    }

    /**
     * Eating is tried first. On the client, the result depends only on ownership or method_6181.
     * On the server, the owner of a tamed instance gets the inventory interaction. If that passes
     * with field_5811, they cycle commands instead. Everyone else falls through to super.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        class_1269 eating = this.handleEating(player, hand, itemstack);
        if (eating.method_23665()) {
            return eating;
        } else if (this.method_37908().field_9236) {
            boolean flag = this.method_6171(player) || this.method_6181();
            return flag ? class_1269.field_21466 : class_1269.field_5811;
        } else if (this.method_6181() && this.method_6171(player)) {
            class_1269 interaction = this.getInventoryInteraction(player, hand);
            if (interaction != class_1269.field_5811) {
                return interaction;
            } else {
                this.cycleCommands(this, player);
                return class_1269.method_29236(this.method_37908().field_9236);
            }
        } else {
            return super.method_5992(player, hand);
        }
    }

    /**
     * Adds a flat 3 method_6025 on top of whatever super does.
     */
    public void method_5983() {
        super.method_5983();
        this.method_6025(3.0F);
    }

    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Returns 0 when method_6181 is true and the owner is not a non-player. Otherwise it returns
     * 2.
     */
    protected float method_5929(class_1304 slot) {
        return this.method_6181() && !this.isTamedByNonPlayer() ? 0.0F : 2.0F;
    }

    /**
     * enterLastPhase sets the phase to 2 and restores method_6033 to method_6063, so this
     * interception can happen at most once. Later calls, and the two excluded damage types, always
     * reach super.
     */
    public void method_6078(class_1282 source) {
        // Before the last phase, a death from any but the two excluded damage types starts the last phase instead
        if (!source.method_49708(class_8111.field_42347) && !source.method_49708(class_8111.field_44869) && this.getPhase() < 2) {
            this.enterLastPhase();
        } else {
            super.method_6078(source);
        }
    }

    @NotNull
    protected class_4095.class_5303<?> method_28306() {
        return new SmartBrainProvider(this, true);
    }

    /**
     * NearbyLivingEntitySensor feeds the prey targeting and look behaviours. HurtBySensor supplies
     * the hurt memory.
     */
    public List<ExtendedSensor<LuminousValentineEntity>> getSensors() {
        return ObjectArrayList.of(new NearbyLivingEntitySensor(), new HurtBySensor());
    }

    /**
     * Only one movement behaviour runs at a time. The flying-capable MoveOrFlyToWalkTarget is
     * tried first, and plain MoveToWalkTarget, with no cooldown, is the fallback. Both share the
     * same start and stop rules, so either one halts as soon as shouldStopMoving, method_24345 or
     * method_6113 becomes true.
     */
    public BrainActivityGroup<LuminousValentineEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(new LookAtTarget(), new FirstApplicableBehaviour((new MoveOrFlyToWalkTarget<LuminousValentineEntity>()).startCondition((entity) -> {
            return !entity.method_24345() && !entity.method_6113() && !entity.shouldStopMoving();
        }).stopIf((entity) -> {
            return entity.method_24345() || entity.method_6113() || entity.shouldStopMoving();
        }), (new MoveToWalkTarget<LuminousValentineEntity>()).cooldownFor((entity) -> {
            return 0;
        }).startCondition((entity) -> {
            return !entity.method_24345() && !entity.method_6113() && !entity.shouldStopMoving();
        }).stopIf((entity) -> {
            return entity.method_24345() || entity.method_6113() || entity.shouldStopMoving();
        })));
    }

    /**
     * The first group picks one goal in order: prey targeting with shouldTarget, then following
     * the owner, then wandering, then look targets. Following the owner may teleport off the
     * ground only when canFly holds, and it sets the flying flag in the same check.
     */
    public BrainActivityGroup<LuminousValentineEntity> getIdleTasks() {
        return BrainActivityGroup.idleTasks(new FirstApplicableBehaviour(TensuraBehaviourHelper.getPreyTargeting(this, this::shouldTarget), (new SubordinateFollowOwner<LuminousValentineEntity>()).canTeleportOffGroundWhen((entity) -> {
            if (entity.canFly()) {
                entity.setFlying(true);
                return true;
            } else {
                return false;
            }
        }), TensuraBehaviourHelper.getMoveToWanderPos(), new SetPlayerLookTarget(), new SetRandomLookTarget()), new InteractWithDoor(), (new HumanoidConsumeItem<LuminousValentineEntity>()).startCondition((entity) -> {
            return entity.shouldHeal();
        }).stopIf((entity) -> {
            return !entity.shouldHeal();
        }), new OneRandomBehaviour(new FirstApplicableBehaviour((new SetRandomFlyAndWalkTarget<LuminousValentineEntity>()).verticalWeight((entity) -> {
            return 1;
        }).startCondition((entity) -> {
            return entity.canFly() && !entity.method_24345() && !entity.method_6113() && !entity.shouldStopMoving();
        }), (new SetRandomSwimAndWalkTarget<LuminousValentineEntity>()).speedModifier((entity, pos) -> {
            return entity.method_5816() ? 1.5F : 1.0F;
        }).cooldownFor((entity) -> {
            return 0;
        }).startCondition((entity) -> {
            return !entity.method_24345() && !entity.method_6113() && !entity.shouldStopMoving();
        })), (new Idle<LuminousValentineEntity>()).runFor((entity) -> {
            return entity.method_59922().method_43051(30, 60);
        })));
    }

    /**
     * Fight tasks run the neutral-target check, teleport-chase, strafe or walk target, and then
     * one attack. The attack group is gated as a whole by shouldStopMoving.
     */
    public BrainActivityGroup<LuminousValentineEntity> getFightTasks() {
        return BrainActivityGroup.fightTasks((new InvalidateNeutralAttackTarget<LuminousValentineEntity>()).invalidateIf((entity, target) -> {
            return ((ISubordinate) this).shouldStopTarget(entity, target);
        }), (new TeleportToEntity<LuminousValentineEntity>()).following(class_1308::method_5968).canTeleportOffGroundWhen(IFlying::canFly).teleportRadius((entity, target) -> {
            return 5;
        }).teleportToTargetAfter((entity, target) -> {
            if (entity.field_6012 % 200 == 0) {
                return 10.0;
            } else {
                return entity.field_6012 % 20 == 0 ? 20.0 : 32.0;
            }
        }).onSuccessTeleport((entity, target) -> {
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11207, 1.0);
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_46945, class_3419.field_15254, 1.0F, 1.0F);
        }), (new StrafeTarget<LuminousValentineEntity>()).stopStrafingWhen((entity) -> {
            return !entity.usingRangedWeapon();
        }).startCondition((entity) -> {
            return entity.usingRangedWeapon() && !entity.shouldStopMoving();
        }), (new SetWalkTargetToAttackTarget<LuminousValentineEntity>()).speedMod((owner, target) -> {
            return 2.0F;
        }).startCondition((entity) -> {
            return !entity.usingRangedWeapon() && !entity.shouldStopMoving();
        }), new FirstApplicableBehaviour<LuminousValentineEntity>(new FirstApplicableBehaviour((new CustomHeldAttack<LuminousValentineEntity>()).minAttackRadius(0.0F).maxAttackRadius(20.0F).attackInterval((entity) -> {
            return 60;
        }).onTick((entity, target, tick) -> {
            if (tick == 1) {
                entity.deathBlessCooldown = 600;
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_38830, class_3419.field_15248, 1.0F, 1.0F);
            DeathBlessingField field = DeathBlessingField.getBlessing(3.0, 100, 10.0, entity, SkillUtils.getSkillOrNull(entity, UniqueSkills.LUST.get()), (TensuraSkill) UniqueSkills.LUST.get(), 0);
            if (field != null) {
                field.method_33574(target.method_19538());
                field.setCastedTime(field.getCastedTime() + 1);
            }

            return tick < 100 && target.method_5805();
        }).whenStopping((entity) -> {
            ManasSkillInstance instance = SkillUtils.getSkillOrNull(entity, UniqueSkills.LUST.get());
            if (instance != null) {
                instance.getOrCreateTag().method_10569("BlessingId", 0);
            }

        }).startCondition((entity) -> {
            // Available only in phase 2, on a roll of at most 0.2, with the cooldown at zero.
            return entity.getPhase() == 2 && entity.method_59922().method_43057() <= 0.2 && entity.deathBlessCooldown <= 0;
        }), (new CustomHeldAttack<LuminousValentineEntity>()).minAttackRadius(0.0F).maxAttackRadius(7.0F).attackInterval((entity) -> {
            return 60;
        }).requireInSight(true).onTick((entity, target, tick) -> {
            if (tick == 1) {
                entity.embraceDrain(target);
            } else if (tick % 20 == 0 && EnergyHelper.drainEnergy(target, entity, 100000.0, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL)) {
                class_1282 drainSource = TensuraDamageTypes.getEntityDamageSource(entity.method_37908(), TensuraDamageTypes.ENERGY_DRAIN, entity);
                target.method_5643(drainSource, (float) entity.method_45325(class_5134.field_23721));
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_DARK.get(), class_3419.field_15248, 1.0F, 1.0F);
            }

            return tick < 100 && target.method_5805();
        }).startCondition((entity) -> {
            return entity.method_59922().method_43057() <= 0.2 && entity.embraceDrainCooldown <= 0;
        }), (new CustomRangeAttack<LuminousValentineEntity>(10)).minAttackRadius(10.0F).maxAttackRadius(48.0F).attackInterval((entity) -> {
            return 40;
        }).performAttack(LuminousValentineEntity::shadowBind).whenStarting((entity) -> {
            class_243 circleVec3 = new class_243(0.0, entity.method_17682() * 3.0F / 4.0F - entity.method_5751(), 0.0);
            MagicCircle.castMagicCircle(1.0F, 25, MagicCircleVariant.DARK, entity, 1.0F, circleVec3, SpiritualMagics.SHADOW_BIND.get(), 0, Pair.of(0.0, 1000.0));
        }).startCondition((entity) -> {
            return entity.method_59922().method_43057() <= 0.1;
        }), (new CustomRangeAttack<LuminousValentineEntity>(10)).maxAttackRadius(50.0F).attackInterval((entity) -> {
            return 20;
        }).performAttack(LuminousValentineEntity::bloodRay).startCondition((entity) -> {
            return entity.method_59922().method_43057() <= 0.1;
        }), (new CustomHeldAttack<LuminousValentineEntity>()).minAttackRadius(0.0F).maxAttackRadius(30.0F).attackInterval((entity) -> {
            return 60;
        }).onTick((entity, target, tick) -> {
            if (entity.disintegrationUUID == null) {
                if (entity.disintegrationCooldown <= 0) {
                    entity.disintegration(target);
                }
            } else {
                class_1297 trackedEntity = ((class_3218) entity.method_37908()).method_14190(entity.disintegrationUUID);
                if (trackedEntity instanceof DisintegrationEntity disintegration) {
                    if (target.method_5805()) {
                        // An empty affected list means the barrier caught nothing, so it is
                        // discarded and the UUID cleared, which ends the hold. When the barrier is
                        // within 10, the entity teleports toward it with radius 15. If the target
                        // has died or the UUID no longer resolves to a barrier, only the UUID is
                        // cleared.
                        if (disintegration.getAffectedEntities().isEmpty()) {
                            disintegration.method_31472();
                            entity.disintegrationUUID = null;
                        } else if (method_5739(disintegration) <= 10.0) {
                            entity.teleportTowards(entity, disintegration, 15.0);
                        }
                    } else {
                        entity.disintegrationUUID = null;
                    }
                } else {
                    entity.disintegrationUUID = null;
                }
            }

            // The aura size is four times field_47760.
            double size = entity.method_45325(class_5134.field_47760) * 4.0;
            TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getGoldAura(1.0F, (float) size, -0.3F), 3, 0.03);
            return tick < 250 && entity.disintegrationUUID != null && target.method_5805();
        }).startCondition((entity) -> {
            if (entity.disintegrationCooldown > 0) {
                return false;
            } else if (entity.getPhase() == 2) {
                return entity.method_59922().method_43057() <= 0.2;
            } else {
                return entity.method_59922().method_43057() <= 0.1;
            }
        }), (new CustomHeldAttack<LuminousValentineEntity>()).minAttackRadius(0.0F).maxAttackRadius(20.0F).attackInterval((entity) -> {
            return 20;
        }).onTick((entity, target, tick) -> {
            if (tick % 2 == 0) {
                TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11201, 2.0);
            } else {
                entity.mindControlSurrounding();
            }

            return tick < 20 && target.method_5805();
        }).startCondition((entity) -> {
            return entity.method_59922().method_43057() <= 0.1;
        })), PlayerLikeEntity.getSpearAttack(20).attackInterval((entity) -> {
            return 5;
        }).attackRadius(25.0F), PlayerLikeEntity.getCrossbowAttack().attackInterval((entity) -> {
            return 10;
        }).attackRadius(30.0F), PlayerLikeEntity.getBowAttack().attackInterval((entity) -> {
            return 10;
        }).attackRadius(25.0F), (new AnimatableMeleeAttack<LuminousValentineEntity>(1)).attackInterval((entity) -> {
            return 15;
        }).whenStarting((entity) -> {
            entity.method_23667(class_1268.field_5808, true);
        }).startCondition((entity) -> {
            return !entity.usingRangedWeapon();
        })).startCondition((entity) -> {
            return !entity.shouldStopMoving();
        }));
    }
}
