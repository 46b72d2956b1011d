/*
 * Defines a two-phase boss fighter that runs a SmartBrainLib brain, keeps a bossEvent in step with
 * its health, and fights with skill-based ranged attacks, a timed breath and melee. Dropping to
 * the health threshold, or a death from most damage sources, routes to enterLastPhase. That method
 * refills health, equips armour, summons clones, recolours the bossEvent and opens extra attacks,
 * and only after it has run can the entity die normally. The server tick runs regeneration,
 * removal far below the level, and the breath countdown that a fight task starts by writing
 * BREATHING. FINAL_PHASE and BREATHING are synced values saved to NBT, while the breath entity's
 * UUID lives only in memory; entities of the RIMURU_CLONE type skip the bossEvent and the phase
 * change.
 */
package io.github.jalrovia.tensura_neb.entity;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.skill.common.CoercionSkill;
import io.github.jalrovia.tensura.ability.skill.extra.HakiSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageHelper;
import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;
import io.github.jalrovia.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.InvalidateNeutralAttackTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura.entity.magic.breath.BlackFlameBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.BreathEntity;
import io.github.jalrovia.tensura.entity.magic.breath.ParalysingBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.PoisonousBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import io.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.HellFlareProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.IceLanceProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IOtherworlder;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.item.TensuraArmorItems;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura.util.ObjectSelectionHelper;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1409;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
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
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_4095;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.minecraft.class_9109;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.FloatToSurfaceOfFluid;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RimuruOgreFightEntity extends OtherworlderEntity implements SmartBrainOwner<RimuruOgreFightEntity>, ITeleportation {
    /**
     * Registered with a default of false in method_5693 and written as "FinalPhase" in NBT. Once
     * set, it switches the bossEvent appearance, the regeneration rate, the method_6078 path and
     * the fight-task pool.
     */
    private static final class_2940<Boolean> FINAL_PHASE = class_2945.method_12791(RimuruOgreFightEntity.class, class_2943.field_13323);
    /**
     * Remaining breath ticks, registered with a default of 0 and written as "Breathing" in NBT. A
     * fight task sets it to 80, and method_5773 lowers it by one each server tick. While it is
     * above 0, getFightTasks starts no attacks at all.
     */
    protected static final class_2940<Integer> BREATHING = class_2945.method_12791(RimuruOgreFightEntity.class, class_2943.field_13327);
    /**
     * Created in the constructor from the current display name. Players are added only while the
     * entity is not tamed and not a clone, and are removed whenever they stop tracking it.
     */
    private final class_3213 bossEvent;

    /**
     * UUID of the live breath entity, or null when none exists. It is not saved, so after a reload
     * a remaining BREATHING count spawns a fresh breath on the next tick.
     */
    private UUID breathUUID;
    /**
     * True only when the last spawnBreath chose the black-flame breath; it picks the fire or
     * poison loop sound while the breath lasts.
     */
    private boolean flameBreath;

    public RimuruOgreFightEntity(class_1299<? extends RimuruOgreFightEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        this.bossEvent = new class_3213(this.method_5476(), class_1259.class_1260.field_5780, class_1259.class_1261.field_5790);
        this.breathUUID = null;
        this.flameBreath = false;
        this.field_6194 = 2000;
        ((class_1409)this.method_5942()).method_6363(true);
    }

    /**
     * Starts from the TensuraTamableEntity attribute builder and overrides or adds the listed
     * values. The 50.0 given to field_23721 is the base that every damage figure below scales
     * from.
     */
    public static class_5132.class_5133 setAttributes() {
        return TensuraTamableEntity.setAttributes()
            .method_26868(class_5134.field_23724, 10.0)
            .method_26868(class_5134.field_23721, 50.0)
            .method_26868(class_5134.field_23722, 3.0)
            .method_26868(class_5134.field_23716, 2000.0)
            .method_26868(class_5134.field_23719, 0.30F)
            .method_26868(class_5134.field_23718, 0.5)
            .method_26868(class_5134.field_47761, 2.0)
            .method_26868(class_5134.field_47759, 2.0)
            .method_26868(TensuraAttributes.PRESENCE_SENSE, 3.0)
            .method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 10.0)
            .method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5.0)
            .method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5.0);
    }

    public class_2960 getTextureLocation() {
        return class_2960.method_60655("tensura_neb", "textures/entity/rimuru_ogre_fight.png");
    }

    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.PREDATOR.get(), UniqueSkills.GREAT_SAGE.get());
    }

    protected void method_5693(class_2945.class_9222 builder) {
        // super must register its own tracked values first; the two below then get their defaults,
        // false and 0.
        super.method_5693(builder);
        builder.method_56912(FINAL_PHASE, false);
        builder.method_56912(BREATHING, 0);
    }

    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("FinalPhase", this.isFinalPhase());
        compound.method_10569("Breathing", this.getBreathing());
    }

    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // Reading back through the setters updates the synced values, so clients see the saved
        // phase and breath count after a load.
        this.setFinalPhase(compound.method_10577("FinalPhase"));
        this.setBreathing(compound.method_10550("Breathing"));
    }

    public boolean isFinalPhase() {
        return this.field_6011.method_12789(FINAL_PHASE);
    }

    public void setFinalPhase(boolean phase) {
        this.field_6011.method_12778(FINAL_PHASE, phase);
    }

    public int getBreathing() {
        return this.field_6011.method_12789(BREATHING);
    }

    public void setBreathing(int breathing) {
        this.field_6011.method_12778(BREATHING, breathing);
    }

    public void method_5665(@Nullable class_2561 pName) {
        super.method_5665(pName);
        // The bossEvent title is refreshed from method_5476 whenever a custom name is set, because
        // the title was only captured once in the constructor.
        this.bossEvent.method_5413(this.method_5476());
    }

    public void method_5837(class_3222 pPlayer) {
        super.method_5837(pPlayer);
        // Tamed entities and clones never show the bossEvent, so only the untamed original adds
        // viewers.
        if (!this.method_6181() && !this.method_5864().equals(NebEntityTypes.RIMURU_CLONE.get())) {
            this.bossEvent.method_14088(pPlayer);
        }
    }

    public void method_5742(class_3222 pPlayer) {
        super.method_5742(pPlayer);
        // Removal is unconditional, which is harmless for players who were never added.
        this.bossEvent.method_14089(pPlayer);
    }

    protected void method_56996() {
        super.method_56996();
        this.bossEvent.method_14094();
    }

    protected void method_5958() {
        super.method_5958();
        // The SmartBrainLib brain is ticked here, once per AI tick, after the superclass logic.
        this.tickBrain(this);
        if (!this.method_6181() && !this.method_5864().equals(NebEntityTypes.RIMURU_CLONE.get())) {
            if (!this.method_6181()) {
                // Progress is the current/max health ratio. For example, 1500 of 2000 gives 0.75.
                this.bossEvent.method_5408(this.method_6032() / this.method_6063());
            }

            // The appearance switch is applied every AI tick once FINAL_PHASE is true, rather than
            // once, so it also holds after a reload.
            if (this.isFinalPhase()) {
                this.bossEvent.method_5416(class_1259.class_1260.field_5783);
                this.bossEvent.method_5409(class_1259.class_1261.field_5791);
            }
        }
    }

    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    public boolean shouldBroadcastTeleport() {
        return false;
    }

    /**
     * Order matters here. A source already rejected by method_5679 returns before the dodge roll,
     * so it never plays the dodge sound or teleports; a successful dodge also returns false
     * without reaching super.
     */
    public boolean method_5643(class_1282 source, float pAmount) {
        if (this.method_5679(source)) {
            return false;
        } else if (this.shouldDodge(source)) {
            return false;
        } else {
            return super.method_5643(source, pAmount);
        }
    }

    // Projectiles are deflected and destroyed unless they are piercing arrows
    public void onProjectileImpact(class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
        // A class_1665 with a positive method_7447 value returns before anything is changed, so
        // its hit proceeds by the default rules.
        if (projectile instanceof class_1665 arrow && arrow.method_7447() > 0) {
            return;
        }

        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_20614, class_3419.field_15248, 2.0F, 1.0F);
        // The shooter, when it is a class_1309, is recorded through method_6015, so projectile
        // users are noticed like melee attackers.
        if (projectile.method_24921() instanceof class_1309 shooter) {
            this.method_6015(shooter);
        }

        // PASS is set before the projectile is discarded, so the event result reports the
        // projectile passing through instead of hitting.
        result.set(EntityEvents.ProjectileHitResult.PASS);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11233);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11233, 2.0);
        projectile.method_31472();
    }

    /**
     * Returns true only on the server, and only when all of these hold: the source entity is a
     * class_1309, the source lacks the field_42242 tag, and the attack is physical. The attacker's
     * own random must also roll below 0.2, about one hit in five, and method_5530 must be false.
     */
    private boolean shouldDodge(class_1282 source) {
        if (this.method_37908().method_8608()) {
            return false;
        } else {
            if (source.method_5526() instanceof class_1309 entity) {
                if (source.method_48789(class_8103.field_42242)) {
                    return false;
                } else if (!TensuraDamageHelper.isPhysicalAttack(source)) {
                    return false;
                } else if (entity.method_59922().method_43057() >= 0.2) {
                    return false;
                } else if (source.method_5530()) {
                    return false;
                } else {
                    // On a dodge, the sound plays and the attacker is recorded via method_6015
                    // whether or not there is a current target. The particles and the teleport of
                    // up to 12 blocks toward that target happen only if method_5968 is non-null.
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_46945, class_3419.field_15248, 2.0F, 1.0F);
                    if (!this.method_37908().method_8608() && this.method_5968() != null) {
                        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11233);
                        teleportTowards(this, this.method_5968(), 12.0);
                        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11233);
                    }

                    this.method_6015(entity);
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            // Called before the 20-tick gate, so the health threshold is checked every server
            // tick, not once a second.
            this.enterLastPhase();
            // Once a second (every 20 ticks), a dead entity stops here, and any breath logic below
            // is also skipped for that tick.
            if (this.field_6012 % 20 == 0) {
                if (!this.method_5805()) {
                    return;
                }

                // Falling more than 100 below the method_31607 height discards the entity
                // outright, bypassing method_6078 and therefore the final phase.
                if (this.method_23318() < this.method_37908().method_31607() - 100) {
                    this.method_31472();
                    return;
                }

                IExistence existence = TensuraStorages.getExistenceFrom(this);
                // Heals when either health or spiritual health is below its maximum. The final
                // phase triples both rates: 15 health and 60 spiritual per second instead of 5 and
                // 20. The spiritual amount is added here without any cap against
                // MAX_SPIRITUAL_HEALTH.
                if (this.method_6032() < this.method_6063() || !(existence.getSpiritualHealth() >= this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH))) {
                    if (this.isFinalPhase()) {
                        this.method_6025(15.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 60.0);
                    } else {
                        this.method_6025(5.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 20.0);
                    }
                }
            }

            // The countdown runs only while the entity is alive and has a target. The first tick
            // spawns the breath, and later ticks only replay the loop sound. From 80, that makes
            // 80 ticks of breathing.
            if (this.getBreathing() > 0 && this.method_5805() && this.method_5968() != null) {
                this.setBreathing(this.getBreathing() - 1);
                if (this.breathUUID == null) {
                    this.spawnBreath();
                } else {
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), this.flameBreath ? TensuraSoundEvents.BREATH_FIRE.get() : TensuraSoundEvents.BREATH_POISON.get(), class_3419.field_15251, 0.75F, 1.0F);
                }
            } else if (this.breathUUID != null) {
                class_1297 breath = ((class_3218)this.method_37908()).method_14190(this.breathUUID);
                if (breath instanceof BreathEntity) {
                    breath.method_31472();
                }

                this.setBreathing(0);
                this.breathUUID = null;
            }
        }
    }

    protected void spawnBreath() {
        // method_43048(3) yields 0, 1 or 2, each selecting one breath type. With the base
        // field_23721 of 50.0 and no modifiers, paralysing and poisonous breath deal 25. Black
        // flame deals 50/3 ≈ 16.7 with 12.5 secondary.
        int random = this.method_59922().method_43048(3);
        BreathEntity breath = null;
        if (random == 0) {
            breath = new ParalysingBreathProjectile(this.method_37908(), this);
            breath.setDamage((float)this.method_45325(class_5134.field_23721) / 2.0F);
            breath.setSkill(SkillUtils.getSkillOrNull(this, IntrinsicSkills.PARALYSING_BREATH.get()));
            this.flameBreath = false;
        } else if (random == 1) {
            breath = new PoisonousBreathProjectile(this.method_37908(), this);
            breath.setDamage((float)this.method_45325(class_5134.field_23721) / 2.0F);
            breath.setSkill(SkillUtils.getSkillOrNull(this, IntrinsicSkills.POISONOUS_BREATH.get()));
            this.flameBreath = false;
        } else if (random == 2) {
            breath = new BlackFlameBreathProjectile(this.method_37908(), this);
            breath.setDamage((float)this.method_45325(class_5134.field_23721) / 3.0F);
            breath.setSecondaryDamage((float)this.method_45325(class_5134.field_23721) / 4.0F);
            breath.setSkill(SkillUtils.getSkillOrNull(this, ExtraSkills.BLACK_FLAME.get()));
            this.flameBreath = true;
        }

        if (breath == null) {
            return;
        }

        // A life of 90 outlasts the 80-tick BREATHING countdown, so the tick loop, not expiry,
        // normally removes the breath.
        breath.setLife(90);
        breath.setMpCost(50.0);
        // The breath is placed at half the entity's height above its feet before spawning. Its
        // UUID is stored only after method_8649 has added it.
        breath.method_33574(this.method_19538().method_1031(0.0, this.method_17682() / 2.0F, 0.0));
        this.method_37908().method_8649(breath);
        this.breathUUID = breath.method_5667();
    }

    protected void shootWaterBlade(class_1309 target) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        this.method_23667(class_1268.field_5808, true);
        WaterBladeProjectile blade = new WaterBladeProjectile(this.method_37908(), this);
        blade.method_33574(this.method_33571());
        // Deals twice the field_23721 value, e.g. 100 at the base 50.0, and is fired at speed 3.0
        // with no inaccuracy.
        blade.setDamage((float)this.method_45325(class_5134.field_23721) * 2.0F);
        blade.setSkill(this.getSkill(CommonSkills.WATER_BLADE.get()));
        blade.shootToward(target, 3.0F, 0.0F);
        this.method_37908().method_8649(blade);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_WATER.get(), class_3419.field_15251, 0.5F, 0.4F + (this.field_5974.method_43057() * 0.4F + 0.8F));
    }

    protected void shootIcicle(class_1309 target, int arrowAmount) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        // Integer division spreads the lances evenly around a ring. 8 lances give 45° steps at
        // -22.5°, 22.5°, 67.5° and so on. 7 lances give 51° steps, covering 357° rather than the
        // full circle.
        int arrowRot = 360 / arrowAmount;

        for(int i = 0; i < arrowAmount; ++i) {
            // Each offset starts as a 2-block upward vector. It is turned by the ring angle, then
            // by the negated method_36455 and method_36454 values, all converted from degrees with
            // 0.017453292. This places the ring around the eye position, facing the way the entity
            // looks.
            class_243 offset = (new class_243(0.0, 2.0, 0.0)).method_31033((arrowRot * i - arrowRot / 2.0F) * 0.017453292F).method_1037(-this.method_36455() * 0.017453292F).method_1024(-this.method_36454() * 0.017453292F);
            IceLanceProjectile lance = new IceLanceProjectile(this.method_37908(), this);
            lance.method_5875(true);
            lance.method_33574(this.method_33571().method_1019(offset));
            lance.setDamage((float)this.method_45325(class_5134.field_23721));
            lance.setSecondaryDamage((float)this.method_45325(class_5134.field_23721));
            lance.setHitRadius(3.0F);
            lance.setSkill(this.getSkill(AspectualMagics.ICICLE_LANCE.get()));
            // Each lance aims at the target shifted by its own ring offset plus the target's
            // method_5751 height, so the lances fly in parallel instead of converging on one
            // point.
            lance.shootToward(target, offset.method_1031(0.0, target.method_5751(), 0.0), 2.0F, 0.0F);
            this.method_37908().method_8649(lance);
        }

        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_ICE.get(), class_3419.field_15251, 0.5F, 0.4F + (this.field_5974.method_43057() * 0.4F + 0.8F));
    }

    protected void shootWebBullet(class_1309 target) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        WebBulletProjectile bullet = new WebBulletProjectile(this.method_37908(), this, true, TensuraToolItems.STICKY_STEEL_WEB_CARTRIDGE.get().method_7854());
        double dx = target.method_23317() - this.method_23317();
        // dy is measured from the bullet's spawn height, while dx and dz are measured from this
        // entity's position.
        double dy = target.method_23318() - bullet.method_23318();
        double dz = target.method_23321() - this.method_23321();
        // Adds 0.2 of the horizontal distance to the vertical aim to arc the shot. A target 10
        // blocks away horizontally gets a lift of 2.
        double lift = Math.sqrt(dx * dx + dz * dz) * 0.2F;
        bullet.method_7485(dx, dy + lift, dz, 2.0F, 0.0F);
        this.method_37908().method_8649(bullet);
        this.method_23667(class_1268.field_5808, true);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), class_3419.field_15251, 1.0F, 1.0F);
    }

    protected void shootHellFlare(class_1309 target) {
        this.method_5702(class_2183.class_2184.field_9851, target.method_33571());
        this.method_23667(class_1268.field_5808, true);
        HellFlareProjectile projectile = new HellFlareProjectile(this.method_37908(), this);
        projectile.method_33574(this.method_33571());
        projectile.setSkill(this.getSkill(ExtraSkills.BLACK_FLAME.get()));
        // Primary damage is five times field_23721 (250 at the base 50.0) and secondary equals it.
        // The projectile leaves an area of radius 3 lasting 80 ticks.
        projectile.setDamage((float)(this.method_45325(class_5134.field_23721) * 5.0));
        projectile.setSecondaryDamage((float)this.method_45325(class_5134.field_23721));
        projectile.setLimited(true);
        projectile.setAreaLife(80);
        projectile.setAreaRadius(3.0F);
        projectile.shootToward(target, 1.5F, 0.0F);
        this.method_37908().method_8649(projectile);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_FIRE.get(), class_3419.field_15251, 0.5F, 0.4F + (this.field_5974.method_43057() * 0.4F + 0.8F));
    }

    protected void blackLightning(class_1309 target) {
        BlackLightningBolt bolt = new BlackLightningBolt(this.method_37908(), this);
        // The bolt is placed directly at the target's position, not fired, and deals three times
        // field_23721 in a radius of 5.
        bolt.setTensuraDamage((float)this.method_45325(class_5134.field_23721) * 3.0F);
        bolt.setAdditionalVisual(6);
        bolt.setRadius(5.0F);
        bolt.setSkill(this.getSkill(ExtraSkills.BLACK_LIGHTNING.get()));
        bolt.method_33574(target.method_19538());
        this.method_37908().method_8649(bolt);
        this.method_23667(class_1268.field_5808, true);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_LIGHTNING.get(), class_3419.field_15251, 0.5F, 0.4F + (this.field_5974.method_43057() * 0.4F + 0.8F));
    }

    protected void coercion(class_243 targetPos) {
        class_1937 level = this.method_37908();
        if (!level.method_8608()) {
            // The wave starts 2 blocks in front of the eye along the look vector. When the fight
            // task passes a point 15 blocks ahead, the span is 13 blocks.
            class_243 source = this.method_33571().method_1019(this.method_5720().method_1021(2.0));
            class_243 sourceToTarget = targetPos.method_1020(source);
            class_243 direction = sourceToTarget.method_1029();
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.COERCION.get(), class_3419.field_15248, 5.0F, 1.0F);

            // Steps run from 1 up to one less than the floored span length, one block apart. A
            // 13-block span gives steps 1 to 12, and a span shorter than 2 blocks produces no
            // steps and no effect.
            for(int particleIndex = 1; particleIndex < class_3532.method_15357(sourceToTarget.method_1033()); ++particleIndex) {
                class_243 particlePos = source.method_1019(direction.method_1021(particleIndex));
                TensuraParticleHelper.spawnServerParticles(level, TensuraParticleUtils.getColorlessSonic(0.85F, 2.5F), particlePos.field_1352, particlePos.field_1351, particlePos.field_1350);
                // Each step scans the block at that point grown by 4 in every direction.
                // Neighbouring boxes overlap, so a target inside several of them is collected and
                // damaged once per box.
                class_238 aabb = (new class_238(ObjectSelectionHelper.getBlockPos(particlePos))).method_1014(4.0);
                // The filter drops entities for which ally.method_5779(this) or
                // this.method_5722(ally) is true; method_5626 below excludes further entities
                // before damage.
                List<class_1309> list = level.method_8390(class_1309.class, aabb, (ally) -> !ally.method_5779(this) && !this.method_5722(ally));
                if (!list.isEmpty()) {
                    double ownerEP = EnergyHelper.getMaxEP(this);
                    class_1309 owner = this.method_5642() != null ? this.method_5642() : this;
                    ManasSkillInstance coercion = this.getSkill(CommonSkills.COERCION.get());

                    for (class_1309 target : list) {
                        if (!this.method_5626(target)) {
                            class_1282 damagesource = ((CoercionSkill)CommonSkills.COERCION.get()).createSource(coercion, this, class_8111.field_42333, 0);
                            // Every collected target takes a quarter of field_23721 (12.5 at the
                            // base 50.0) through a source built by the coercion skill, whether or
                            // not it ends up frightened.
                            target.method_5643(damagesource, (float)this.method_45325(class_5134.field_23721) * 0.25F);
                            double targetEP = EnergyHelper.getMaxEP(target);
                            double difference = ownerEP / targetEP;
                            // Only targets with much lower EP get frightened
                            if (!(difference <= 2.0)) {
                                // The fear level grows with the EP ratio beyond 2 and is capped by
                                // maxFear. A ratio of 5 gives (int)(3 × epDifferenceMultiplier)
                                // before the cap.
                                int fearLevel = (int)(CoercionSkill.CONFIG.epDifferenceMultiplier * (difference - 2.0));
                                fearLevel = Math.min(fearLevel, TensuraMobEffect.CONFIG.maxFear);
                                TensuraMobEffect.addEffect(target, TensuraMobEffects.getReference(TensuraMobEffects.FEAR), CoercionSkill.CONFIG.fearDuration, fearLevel, false, false, true, owner.method_5667(), CommonSkills.COERCION.get(), 0);
                                // A second effect of type class_1294.field_5911 is applied with
                                // the same duration and level, attributed to this entity.
                                target.method_37222(new class_1293(class_1294.field_5911, CoercionSkill.CONFIG.fearDuration, fearLevel, true, false, true), this);
                                HakiSkill.hakiPush(target, this, coercion, fearLevel);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs every server tick from method_5773 and again from method_6078, where health is already
     * 0, so it checks field_6272 rather than method_5805. setFinalPhase(true) below is what stops
     * it from running a second time, so it must stay in this method.
     */
    private void enterLastPhase() {
        if (!this.field_6272 && !this.isFinalPhase()) {
            // Returns unless health is at or below half the maximum or at or below 1000, so the
            // phase starts at the higher of the two marks. A maximum of 3000 triggers at 1500, and
            // a maximum of 1200 triggers at 1000.
            if (!(this.method_6032() <= this.method_6063() * 0.5F) && !(this.method_6032() <= 1000.0F)) {
                return;
            }

            if (this.method_5864().equals(NebEntityTypes.RIMURU_CLONE.get())) {
                return;
            }

            this.field_6008 = 100;
            CookSkill.removeCookedHP(this);
            IExistence existence = TensuraStorages.getExistenceFrom(this);
            // The magicule pool is refilled to 50 only if it is empty or negative; a positive
            // value is left as it is.
            if (existence.getMagicule() <= 0.0) {
                existence.setMagicule(50.0);
            }

            // Health is restored to full, and spiritual health is raised to its maximum only if
            // below it. This refill is what lets the call from method_6078 cancel the death.
            this.method_6033(this.method_6063());
            double maxSpiritualHealth = this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
            if (existence.getSpiritualHealth() < maxSpiritualHealth) {
                existence.setSpiritualHealth(maxSpiritualHealth);
            }

            existence.markDirty();
            TensuraStorages.resetEffect(this);
            // These resets, followed by method_31482, undo death-related state that may already be
            // set when this runs from method_6078.
            this.field_6272 = false;
            this.field_6213 = 0;
            this.method_31482();
            this.setFinalPhase(true);
            // The armour set is written into the inventory slots by slot id, and
            // updateContainerEquipment afterwards carries those stacks over to the equipped gear.
            this.inventory.method_5447(this.getSlotId(class_1304.field_6173), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().method_7854());
            this.inventory.method_5447(this.getSlotId(class_1304.field_6171), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().method_7854());
            this.inventory.method_5447(this.getSlotId(class_1304.field_6169), TensuraArmorItems.ARMORSAURUS_HELMET.get().method_7854());
            this.inventory.method_5447(this.getSlotId(class_1304.field_6174), TensuraArmorItems.ARMORSAURUS_CHESTPLATE.get().method_7854());
            this.inventory.method_5447(this.getSlotId(class_1304.field_6172), TensuraArmorItems.ARMORSAURUS_LEGGINGS.get().method_7854());
            this.inventory.method_5447(this.getSlotId(class_1304.field_6166), TensuraArmorItems.ARMORSAURUS_BOOTS.get().method_7854());
            this.updateContainerEquipment();
            // Four clone attempts are made: two at offsets of 1–5 blocks and two at 3–7 blocks.
            // Each attempt places at most one clone.
            this.summonClones(1, 5);
            this.summonClones(1, 5);
            this.summonClones(3, 7);
            this.summonClones(3, 7);
            TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11233, 1.0);
            double size = this.method_45325(class_5134.field_47760) * 4.0;
            TensuraParticleHelper.addServerAuraParticles(this, TensuraParticleUtils.getBlackAura(1.0F, (float)size, -0.3F), 3, 0.01);
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getBlackWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.33, this.method_23321());
            TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getBlackWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + this.method_17682() * 0.66, this.method_23321());
        }
    }

    private void summonClones(int minRadius, int maxRadius) {
        if (this.method_37908() instanceof class_3218 level) {
            // The search starts from the floored block coordinates of this entity.
            int blockX = class_3532.method_15357(this.method_23317());
            int blockY = class_3532.method_15357(this.method_23318());
            int blockZ = class_3532.method_15357(this.method_23321());
            // Read once before the loop, so every placed clone gets 10% of the original's base max
            // EP. A base of 10000 gives 1000.
            double baseMaxEP = EnergyHelper.getBaseMaxEP(this);
            // A single clone instance is reused across attempts. Only its position changes until a
            // spot passes all three level checks.
            RimuruCloneEntity clone = new RimuruCloneEntity(NebEntityTypes.RIMURU_CLONE.get(), level);

            // Up to 50 attempts to find a free spot around this entity
            for(int attempt = 0; attempt < 50; ++attempt) {
                // Each axis offset is a radius in the given range times -1, 0 or 1, so an axis can
                // stay unchanged. With a range of 1–5, rolls of 3 and -1 give an offset of -3.
                int cloneX = blockX + class_3532.method_15395(this.field_5974, minRadius, maxRadius) * class_3532.method_15395(this.field_5974, -1, 1);
                int cloneY = blockY + class_3532.method_15395(this.field_5974, minRadius, maxRadius) * class_3532.method_15395(this.field_5974, -1, 1);
                int cloneZ = blockZ + class_3532.method_15395(this.field_5974, minRadius, maxRadius) * class_3532.method_15395(this.field_5974, -1, 1);
                clone.method_5814(cloneX, cloneY, cloneZ);
                // The spot is accepted only if all three level checks on the clone and its box
                // pass. If all 50 attempts fail, nothing is spawned and no error is raised.
                if (level.method_8606(clone) && level.method_17892(clone) && !level.method_22345(clone.method_5829())) {
                    // The clone is initialised and given skills, EP, a 300-second summon limit and
                    // this entity's UUID as summoner before it is added to the level. Its gear is
                    // written after it has been added.
                    clone.method_5943(level, level.method_8404(clone.method_24515()), class_3730.field_16471, null);
                    clone.method_5980(this.method_5968());
                    clone.copySkills(this);
                    EnergyHelper.setBaseMaxEP(clone, baseMaxEP * 0.1F);
                    IExistence existence = TensuraStorages.getExistenceFrom(clone);
                    existence.setSummonedSecond(300);
                    existence.setSummoner(this.method_5667());
                    existence.markDirty();
                    level.method_30771(clone);
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6173), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().method_7854());
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6171), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().method_7854());
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6169), TensuraArmorItems.ARMORSAURUS_HELMET.get().method_7854());
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6174), TensuraArmorItems.ARMORSAURUS_CHESTPLATE.get().method_7854());
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6172), TensuraArmorItems.ARMORSAURUS_LEGGINGS.get().method_7854());
                    clone.inventory.method_5447(clone.getSlotId(class_1304.field_6166), TensuraArmorItems.ARMORSAURUS_BOOTS.get().method_7854());
                    clone.updateContainerEquipment();
                    TensuraParticleHelper.addServerParticlesAroundSelf(clone, class_2398.field_11233, 1.0);
                    double size = clone.method_45325(class_5134.field_47760) * 4.0;
                    TensuraParticleHelper.addServerAuraParticles(clone, TensuraParticleUtils.getBlackAura(1.0F, (float)size, -0.3F), 3, 0.01);
                    break;
                }
            }

        }
    }

    @Nullable
    protected ManasSkillInstance getSkill(ManasSkill manasSkill) {
        // Returns null when the skill is absent, or present but rejected by canInteractSkill. The
        // fight tasks test for a non-null result, so either case disables the matching attack.
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(this).getSkill(manasSkill);
        if (skill.isEmpty()) {
            return null;
        } else {
            return !skill.get().canInteractSkill(this) ? null : skill.get();
        }
    }

    protected float method_5929(class_1304 pSlot) {
        // Tamed entities never drop equipment. Otherwise the field_6173 slot's chance is raised to
        // at least 0.05: 0.0 becomes 0.05, and 0.3 stays 0.3.
        if (this.method_6181()) {
            return 0.0F;
        } else {
            float chance = super.method_5929(pSlot);
            return pSlot.equals(class_1304.field_6173) ? Math.max(0.05F, chance) : chance;
        }
    }

    /**
     * Unless the damage source is one of the two types checked here, the first death does not go
     * through. It calls enterLastPhase instead, which refills health and sets FINAL_PHASE, so
     * super runs only once the final phase is active. Sources of those two types always reach
     * super, even before the final phase, and so does a clone's death, as a clone never enters it.
     */
    public void method_6078(class_1282 source) {
        if (!source.method_49708(class_8111.field_42347) && !source.method_49708(class_8111.field_44869)) {
            if (!this.isFinalPhase() && !this.method_5864().equals(NebEntityTypes.RIMURU_CLONE.get())) {
                this.enterLastPhase();
            } else {
                super.method_6078(source);
            }
        } else {
            super.method_6078(source);
        }

    }

    @Nullable
    public class_3414 getTeleportSound() {
        return TensuraSoundEvents.INSTANT_MOVE.get();
    }

    public boolean method_5974(double pDistanceToClosestPlayer) {
        return false;
    }

    @NotNull
    public class_1315 method_5943(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, @Nullable class_1315 pSpawnData) {
        // Starting gear is skipped only for the field_16473 spawn reason. The home position is set
        // from the current block position for every reason.
        if (!pReason.equals(class_3730.field_16473)) {
            this.method_5964(this.field_5974, pDifficulty);
        }

        TensuraBehaviourHelper.setHome(this, pLevel.method_8410(), this.method_24515());
        return super.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
    }

    protected void method_5964(class_5819 pRandom, class_1266 pDifficulty) {
        class_1799 stack = new class_1799(TensuraToolItems.ARMORSAURUS_GAUNTLET.get());
        // The gauntlet stack is both equipped through method_5673 and written into the inventory
        // slot, keeping the two views in step.
        this.method_5673(class_1304.field_6173, stack);
        this.inventory.method_5447(this.getSlotId(class_1304.field_6173), stack);
        this.updateContainerEquipment();
    }

    @NotNull
    protected class_4095.class_5303<?> method_28306() {
        return (new SmartBrainProvider(this, true));
    }

    public List<ExtendedSensor<RimuruOgreFightEntity>> getSensors() {
        // Two sensors supply the brain with nearby living entities and the entity that last hurt
        // it.
        return ObjectArrayList.of(new NearbyLivingEntitySensor(), new HurtBySensor());
    }

    public BrainActivityGroup<RimuruOgreFightEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(new LookAtTarget(), new FloatToSurfaceOfFluid(), TensuraTamableEntity.getMoveToWalkTarget());
    }

    public BrainActivityGroup<RimuruOgreFightEntity> getIdleTasks() {
        // Each tick the first applicable entry among wander, prey targeting, following the owner
        // and the two look targets is chosen. Door use and item consumption run alongside it, the
        // latter only while shouldHeal holds. A random walk or a 30–60 tick idle is picked only
        // when method_24345 is false.
        return BrainActivityGroup.idleTasks(new FirstApplicableBehaviour(TensuraBehaviourHelper.getMoveToWanderPos(), TensuraBehaviourHelper.getPreyTargeting(this, (target) -> ((IOtherworlder)this).shouldTarget(target)), new SubordinateFollowOwner(), new SetPlayerLookTarget(), new SetRandomLookTarget()), new InteractWithDoor(), (new HumanoidConsumeItem<RimuruOgreFightEntity>()).startCondition((entity) -> entity.shouldHeal()).stopIf((entity) -> !entity.shouldHeal()), (new OneRandomBehaviour<RimuruOgreFightEntity>(new SetRandomWalkTarget(), (new Idle<RimuruOgreFightEntity>()).runFor((entity) -> entity.method_59922().method_43051(30, 60)))).startCondition((entity) -> !entity.method_24345()));
    }

    public BrainActivityGroup<RimuruOgreFightEntity> getFightTasks() {
        // The attack list, wrapped in the last FirstApplicableBehaviour, starts only while
        // BREATHING is 0 or less. The teleport threshold is 10 on ticks that are multiples of 200,
        // 20 on other multiples of 20, and 32 otherwise. Tick 400 gives 10, tick 60 gives 20 and
        // tick 61 gives 32. The first attack whose start condition passes is used, in listed
        // order: spear, crossbow and bow, then the final-phase pair (black lightning, then hell
        // flare, each on a 10% roll). Next come web bullet (10%), icicles (20%, 7–10 lances),
        // water blade (40%), coercion (one in 10) and breath (one in 15, which writes 80 to
        // BREATHING). Melee is last, when no ranged weapon is used.
        return BrainActivityGroup.fightTasks((new InvalidateNeutralAttackTarget<RimuruOgreFightEntity>()).invalidateIf((entity, target) -> ((ISubordinate)this).shouldStopTarget(entity, target)), (new TeleportToEntity<RimuruOgreFightEntity>()).following(class_1308::method_5968).teleportRadius((entity, target) -> 10).teleportToTargetAfter((entity, target) -> {
            if (entity.field_6012 % 200 == 0) {
                return 10.0;
            } else {
                return entity.field_6012 % 20 == 0 ? 20.0 : 32.0;
            }
        }).onSuccessTeleport((entity, target) -> {
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11233, 1.0);
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_46945, class_3419.field_15254, 1.0F, 1.0F);
        }), (new StrafeTarget<RimuruOgreFightEntity>()).stopStrafingWhen((entity) -> !entity.usingRangedWeapon()).startCondition(PlayerLikeEntity::usingRangedWeapon), (new SetWalkTargetToAttackTarget<RimuruOgreFightEntity>()).speedMod((owner, target) -> 2.0F).startCondition((entity) -> !entity.usingRangedWeapon()), (new FirstApplicableBehaviour<RimuruOgreFightEntity>(PlayerLikeEntity.getSpearAttack(20).attackInterval((entity) -> 5).attackRadius(25.0F), PlayerLikeEntity.getCrossbowAttack().attackInterval((entity) -> 10).attackRadius(30.0F), PlayerLikeEntity.getBowAttack().attackInterval((entity) -> 10).attackRadius(25.0F), (new FirstApplicableBehaviour<RimuruOgreFightEntity>((new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(64.0F).attackInterval((entity) -> 20).performAttack(RimuruOgreFightEntity::blackLightning).startCondition((entity) -> entity.method_59922().method_43057() <= 0.1 && entity.getSkill(ExtraSkills.BLACK_LIGHTNING.get()) != null), (new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(32.0F).attackInterval((entity) -> 20).performAttack(RimuruOgreFightEntity::shootHellFlare).startCondition((entity) -> entity.method_59922().method_43057() <= 0.1 && entity.getSkill(ExtraSkills.BLACK_FLAME.get()) != null))).startCondition(RimuruOgreFightEntity::isFinalPhase), (new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(32.0F).attackInterval((entity) -> 10).performAttack(RimuruOgreFightEntity::shootWebBullet).startCondition((entity) -> entity.method_59922().method_43057() <= 0.1 && entity.getSkill(ExtraSkills.STICKY_STEEL_THREAD.get()) != null), (new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(32.0F).attackInterval((entity) -> 20).performAttack((entity, target) -> entity.shootIcicle(target, entity.method_59922().method_43051(7, 10))).startCondition((entity) -> entity.method_59922().method_43057() <= 0.2 && entity.getSkill(AspectualMagics.ICICLE_LANCE.get()) != null), (new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(32.0F).attackInterval((entity) -> 10).performAttack(RimuruOgreFightEntity::shootWaterBlade).startCondition((entity) -> entity.method_59922().method_43057() <= 0.4 && entity.getSkill(CommonSkills.WATER_BLADE.get()) != null), (new CustomRangeAttack<RimuruOgreFightEntity>(5)).maxAttackRadius(64.0F).attackInterval((entity) -> 10).performAttack((entity, target) -> entity.coercion(entity.method_33571().method_1019(entity.method_5720().method_1021(15.0)))).startCondition((entity) -> entity.method_59922().method_43048(10) == 1 && entity.getSkill(CommonSkills.COERCION.get()) != null), (new CustomRangeAttack<RimuruOgreFightEntity>(0)).maxAttackRadius(12.0F).attackInterval((entity) -> 160).performAttack((entity, target) -> entity.setBreathing(80)).startCondition((entity) -> entity.method_59922().method_43048(15) == 1), (new AnimatableMeleeAttack<RimuruOgreFightEntity>(1)).attackInterval((entity) -> 5).whenStarting((entity) -> entity.method_23667(class_1268.field_5808, true)).startCondition((entity) -> !entity.usingRangedWeapon()))).startCondition((entity) -> entity.getBreathing() <= 0));
    }
}
