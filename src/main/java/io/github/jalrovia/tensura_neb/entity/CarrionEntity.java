/*
 * A two-phase boss mob built on OtherworlderEntity, with a synced phase counter and flying flag
 * that drive its AI, damage rules, boss bar and animations. Each server tick, method_5773 moves
 * phase 0 to 1, and in phase 1 it watches health until half is lost. At that point enterLastPhase
 * refills resources, raises attributes, blasts nearby entities and sets phase 2, which is the only
 * phase in which canFly allows flight. The SmartBrainLib task lists use shouldTarget and canFly,
 * and trigger attack animations by name. Those names must match the triggerable animations
 * registered in registerControllers.
 */
package io.github.jalrovia.tensura_neb.entity;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.race.api.RaceAPI;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.ability.skill.unique.ChosenOneSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.data.TensuraRaceTags;
import io.github.jalrovia.tensura.data.TensuraTags;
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
import io.github.jalrovia.tensura.entity.magic.beam.BeamProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraSlashProjectile;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IFlyingAmphibian;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;
import io.github.jalrovia.tensura.registry.particle.TensuraParticleTypes;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.Alignment;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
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
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4095;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CarrionEntity extends OtherworlderEntity implements GeoEntity, SmartBrainOwner<CarrionEntity>, ITeleportation, IFlyingAmphibian {
    /**
     * Synced phase counter: starts at 0, phaseHandler sets 1 on the first server tick, and
     * enterLastPhase sets 2. It is saved under the NBT key "Phase", and canFly, dodge odds,
     * regeneration and the phase-2 attacks all read it.
     */
    private static final class_2940<Integer> PHASE = class_2945.method_12791(CarrionEntity.class, class_2943.field_13327);
    /**
     * Synced flying flag, read by method_6581 and written by setFlying; persisted under "Flying"
     * so an airborne phase-2 boss reloads still flying.
     */
    protected static final class_2940<Boolean> FLYING = class_2945.method_12791(CarrionEntity.class, class_2943.field_13323);

    @Getter
    @Setter
    private boolean landNavigating;

    @Getter
    @Setter
    private int swimmingTick;

    @Getter
    @Setter
    protected int flyingTick;

    /**
     * Only a setter is generated here; the getter is hand-written as wasFlying() below, because
     * Lombok would name a boolean getter isWasFlying.
     */
    @Setter
    protected boolean wasFlying;

    /**
     * Boss bar shown to players: added in method_5837 unless tamed, removed in method_5742 and
     * cleared in method_56996. Its progress and style are updated in method_5958, and its title is
     * refreshed on rename and on load.
     */
    private final class_3213 bossEvent;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CarrionEntity(class_1299<? extends CarrionEntity> entityType, class_1937 level) {
        super(entityType, level);
        this.landNavigating = false;
        this.swimmingTick = 0;
        // The bar is built from method_5476 at construction, before any NBT is read; that is why
        // method_5749 and method_5665 reset its title later. Phase 2 swaps both style constants at
        // method_5958.
        this.bossEvent = (class_3213) (new class_3213(this.method_5476(), class_1259.class_1260.field_5782, class_1259.class_1261.field_5790)).method_5410(true);
        this.field_6194 = 6000;
        this.initFlying(this);
        this.method_5941(class_7.field_9, -1.0F);
        this.method_5941(class_7.field_18, -1.0F);
        this.method_5941(class_7.field_4, 16F);
        this.method_5941(class_7.field_10, -1.0F);
        this.method_5941(class_7.field_19, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
    }

    public static class_5132.class_5133 setAttributes() {
        // Starts from the shared tamable attribute set and overrides values. The Armor, Attack
        // Damage and Knockback Resistance bases set here are raised again by enterLastPhase.
        return TensuraTamableEntity.setAttributes()
                .method_26868(class_5134.field_23724, 30) //Armor
                .method_26868(class_5134.field_23721, 80) //Attack Damage
                .method_26868(class_5134.field_23716, 4000) //Max Health
                .method_26868(class_5134.field_23719, 0.35F) //Movement Speed
                .method_26868(class_5134.field_23720, 0.7F) //Flying Speed
                .method_26868(class_5134.field_23717, 64) //Follow Range
                .method_26868(class_5134.field_23718, 0.6F) //Knockback Resistance
                .method_26868(class_5134.field_47761, 2)
                .method_26868(class_5134.field_51578, 0.5)
                .method_26868(class_5134.field_47759, 2)
                .method_26868(TensuraAttributes.PRESENCE_SENSE, 3)
                .method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 20)
                .method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5)
                .method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5);
    }

    /**
     * Replaces the held move control outright; the previous control is dropped, so the argument
     * must be ready to use.
     */
    public void switchMoveControl(class_1335 control) {
        this.field_6207 = control;
    }

    /**
     * Replaces the held navigation outright, the same way as switchMoveControl.
     */
    public void switchNavigation(class_1408 navigation) {
        this.field_6189 = navigation;
    }

    /**
     * Decides whether a candidate becomes prey; the checks run in order, and the first match wins.
     */
    public boolean shouldTarget(class_1309 target) {
        if (target == this) return false;
        if (!target.method_5805()) return false;
        if (target.method_5864().method_20210(TensuraEntityTags.HINATA_NEUTRAL)) return false;
        // A mob already targeting this boss is always fought back, even below the EP floor. For
        // example, a 5000-EP mob attacking it returns true here before the 10000 check.
        if (target instanceof class_1308 mob && mob.method_5968() == this) return true;
        // Everything else needs at least 10000 max EP to be worth targeting.
        if (EnergyHelper.getMaxEP(target) < 10000) return false;

        // With a race present, MAJIN alignment is always targeted; otherwise only races without
        // the HUMAN_LIKE tag are.
        var race = RaceAPI.getRaceFrom(target).getRace();
        if (race.isPresent()) {
            if (TensuraStorages.getExistenceFrom(target).getAlignment().equals(Alignment.MAJIN)) return true;
            return !race.get().is(TensuraRaceTags.HUMAN_LIKE);
        }

        // Entities without a race are targeted only when their type carries HERO_BOSS.
        return target.method_5864().method_20210(TensuraEntityTags.HERO_BOSS);
    }

    /**
     * Registers defaults for both synced values; they must be defined here before getPhase or
     * method_6581 can read them.
     */
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(PHASE, 0);
        builder.method_56912(FLYING, false);
    }

    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("Phase", this.getPhase());
        compound.method_10556("Flying", this.method_6581());
    }

    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // Refresh the bar title from the loaded name, since the bar was created before the NBT was
        // read.
        if (this.method_16914())
            this.bossEvent.method_5413(this.method_5476());

        // A missing "Phase" key reads as 0, so phaseHandler will move it to 1 again on the next
        // tick.
        this.setPhase(compound.method_10550("Phase"));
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

    public boolean shouldStopFlying(class_1308 entity) {
        // Adds two extra stop conditions, method_24345 and method_6479, on top of the interface's
        // own rule.
        return IFlyingAmphibian.super.shouldStopFlying(entity) || this.method_24345() || this.method_6479();
    }

    public boolean canFly() {
        // Flight is allowed only in phase 2; before that the idle and fight tasks keep it
        // grounded.
        return this.getPhase() == 2;
    }

    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.ROYAL_BEAST.get());
    }

    public boolean method_5809() {
        return false;
    }

    public boolean method_20820(class_1799 stack) {
        return false;
    }

    public boolean method_5747(float fall_distance, float damage_multiplier, class_1282 source) {
        return false;
    }

    /**
     * Effects tagged IGNORE_ANTI_MAGICULE or SKILL_BUFF are always accepted. Any other effect is
     * accepted only when comp_349().method_5573() is false.
     */
    public boolean method_6049(class_1293 instance) {
        if (instance.method_5579().method_40220(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE)) return true;
        else if (instance.method_5579().method_40220(TensuraTags.MobEffects.SKILL_BUFF)) return true;
        return !instance.method_5579().comp_349().method_5573();
    }

    public boolean method_5643(class_1282 source, float amount) {
        // An invulnerable source (method_5679) or a successful dodge cancels the hit before the
        // superclass runs, so a dodged hit does nothing.
        if (this.method_5679(source)) return false;
        else if (this.shouldDodge(source)) return false;
        return super.method_5643(source, amount);
    }

    /**
     * Halves damage from ASPECTUAL or SPIRITUAL magic before passing it on; for example, 100
     * becomes 50, and other types pass through at full value.
     */
    protected void method_6074(class_1282 source, float damage) {
        float multiplier = 1;
        if (source.tensura$getMagicType() == Magic.MagicType.ASPECTUAL || source.tensura$getMagicType() == Magic.MagicType.SPIRITUAL) {
            multiplier *= 0.5F;
        }
        super.method_6074(source, damage * multiplier);
    }

    /**
     * Dodge roll, done only on the server; it needs a nonzero field_23719 attribute value and a
     * living attacker.
     */
    private boolean shouldDodge(class_1282 source) {
        if (method_37908().method_8608()) return false;
        else if (this.method_45325(class_5134.field_23719) <= 0) return false;
        else if (source.method_5526() instanceof class_1309 entity) {
            // Sources tagged field_42242 and sources where method_5530 is true can never be
            // dodged.
            if (source.method_48789(class_8103.field_42242)) return false;
            else if (source.method_5530()) return false;
            double negate = entity.method_45325(TensuraAttributes.DODGE_NEGATE_CHANCE);
            // The attacker's DODGE_NEGATE_CHANCE acts as a percentage. A roll of 0.3 (30) against
            // a value of 40 cancels the dodge.
            if (entity.method_59922().method_43057() * 100f < negate) return false;
            else if (entity.method_59922().method_43057() >= 0.15 * this.getPhase()) return false;
            // On a dodge it blinks to within 5 blocks of its current target, if it has one, and
            // sets field_6008 to 60.
            if (this.method_5968() != null) teleportTowards(this, this.method_5968(), 5);
            this.field_6008 = 60;
            return true;
        }

        return false;
    }

    public boolean shouldCountMotionBlock() {
        // Outside phase 2 this is always true; in phase 2 it holds only while a target exists and
        // that target's method_24828 is true.
        if (this.getPhase() != 2) return true;
        else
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

    @Nullable
    public class_3414 getTeleportSound() {
        return TensuraSoundEvents.INSTANT_MOVE.get();
    }

    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        // Keeps the boss bar title in step with the new name.
        this.bossEvent.method_5413(this.method_5476());
    }

    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // A tamed boss shows no bar to newly tracking players.
        if (this.method_6181()) return;
        this.bossEvent.method_14088(player);
    }

    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossEvent.method_14089(player);
    }

    @Override
    protected void method_56996() {
        super.method_56996();
        // Drops every player from the boss bar.
        this.bossEvent.method_14094();
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // The brain is ticked here on every call, so sensors and tasks run at this method's rate.
        tickBrain(this);
        // Bar progress is the health ratio, for example 2000 / 4000 = 0.5. It is not updated while
        // tamed.
        if (!this.method_6181()) this.bossEvent.method_5408(this.method_6032() / this.method_6063());

        // Phase 2 switches the bar to a different color and overlay each call; there is no path
        // back to the phase-1 style.
        if (this.getPhase() == 2) {
            this.bossEvent.method_5416(class_1259.class_1260.field_5786);
            this.bossEvent.method_5409(class_1259.class_1261.field_5791);
        }
    }

    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    public boolean shouldBroadcastTeleport() {
        return false;
    }

    @Override
    public class_1282 getBaseDamageSource() {
        // Every melee source from this mob gets resistance bypass level 1; phase 2 also adds
        // barrier bypass level 1.
        class_1282 source = super.getBaseDamageSource().tensura$setResistanceBypassLevel(1);
        if (this.getPhase() == 2) source = source.tensura$setBarrierBypassLevel(1);
        return source;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // All the logic below runs only on the server.
        if (method_37908().method_8608()) return;
        this.phaseHandler();
        this.handleFlying(this);
        // Everything past this point runs once every 20 ticks, and only while method_5805 holds.
        if (this.field_6012 % 20 != 0) return;
        else if (!this.method_5805()) return;
        else if (this.method_23318() < this.method_37908().method_31607() - 100) {
            this.method_31472();
            return;
        }

        // Ticks divisible by 200 also pass the 20-tick gate. The 240-tick HAKI_COAT lasts longer
        // than the 200-tick gap, so the effect never lapses while alive.
        if (this.field_6012 % 200 == 0) {
            this.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.HAKI_COAT), 240, 1, false, false, false));
        }

        IExistence existence = TensuraStorages.getExistenceFrom(this);
        // Regeneration is skipped only when both health and spiritual health are at their maximum.
        if (this.method_6032() >= this.method_6063() && existence.getSpiritualHealth() >= this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH)) {
            return;
        }

        // Per 20 ticks, phase 2 regains 4 health and 20 spiritual health, while earlier phases
        // regain 12 and 60.
        if (this.getPhase() == 2) {
            this.method_6025(4);
            existence.setSpiritualHealth(existence.getSpiritualHealth() + 20);
        } else {
            this.method_6025(12);
            existence.setSpiritualHealth(existence.getSpiritualHealth() + 60);
        }
    }

    /**
     * Runs every server tick. Phase 0 becomes 1 at once; phase 1 tracks its target and checks the
     * half-health trigger; phase 2 has no case and does nothing.
     */
    protected void phaseHandler() {
        switch (this.getPhase()) {
            case 0:
                this.setPhase(1);
                break;
            case 1: { //Phase two - fight back
                if (!this.method_5805()) return;
                class_1309 target = this.method_5968();
                if (target != null)
                    this.method_5702(class_2183.class_2184.field_9851, target.method_33571());

                // The trigger fires at 50% or less; with the base 4000 max health, that means 2000
                // or below.
                if (this.method_6032() <= this.method_6063() * 0.5) this.enterLastPhase();
                break;
            }
        }
    }

    /**
     * Phase-2 transformation, reached from phaseHandler or from method_6078 while the phase is
     * below 2; it refills, buffs and then blasts nearby entities.
     */
    private void enterLastPhase() {
        this.field_6008 = 100;
        CookSkill.removeCookedHP(this);

        var shpRegen = this.method_5996(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION);
        // Raises the base SPIRITUAL_HEALTH_REGENERATION by 30, so the default 20 becomes 50.
        if (shpRegen != null) shpRegen.method_6192(shpRegen.method_6201() + 30);

        // Raises max magicule and aura by 100000 each, then fills both to the new maxima read back
        // through EnergyHelper.
        EnergyHelper.gainMagicule(this, 100000, EnergyHelper.GainType.MAX);
        EnergyHelper.gainAura(this, 100000, EnergyHelper.GainType.MAX);
        IExistence existence = TensuraStorages.getExistenceFrom(this);
        existence.setMagicule(EnergyHelper.getMaxMagicule(this));
        existence.setAura(EnergyHelper.getMaxAura(this));
        this.method_6033(this.method_6063());

        double maxSpiritualHealth = this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
        // Lifts spiritual health to at least max × ChosenOneSkill.CONFIG.shpMultiplier; a higher
        // current value is left alone.
        if (existence.getSpiritualHealth() < maxSpiritualHealth * ChosenOneSkill.CONFIG.shpMultiplier) {
            existence.setSpiritualHealth(maxSpiritualHealth * ChosenOneSkill.CONFIG.shpMultiplier);
        }
        // Marks the existence data dirty after all the magicule, aura and spiritual-health writes
        // above.
        existence.markDirty();

        var armor = this.method_5996(class_5134.field_23724);
        // Raises base armor by 20 (30 to 50), attack by 20 (80 to 100) and knockback resistance by
        // 0.2 (0.6 to 0.8).
        if (armor != null) armor.method_6192(armor.method_6201() + 20);

        var attack = this.method_5996(class_5134.field_23721);
        if (attack != null) attack.method_6192(attack.method_6201() + 20);

        var knock = this.method_5996(class_5134.field_23718);
        if (knock != null) knock.method_6192(knock.method_6201() + 0.200000D);

        // Clears effects, resets field_6272 and field_6213, and calls method_31482 before the
        // phase flips.
        TensuraStorages.resetEffect(this);
        this.field_6272 = false;
        this.field_6213 = 0;
        this.method_31482();

        // The phase must be 2 before switchNavigator runs, because canFly reads it.
        this.setPhase(2);
        switchNavigator(this, method_5816(), false);

        // The box grows by the field_47759 attribute value plus 6; with the base value of 2 that
        // is 8 blocks on each side.
        class_238 aabb = this.method_5829().method_1014(this.method_45325(class_5134.field_47759) + 6);
        // Skips allies (method_5722), the entity returned by method_35057, and itself.
        List<class_1309> list = this.method_37908().method_8390(class_1309.class, aabb, entity -> !entity.method_5722(this) && entity != this.method_35057() && entity != this);
        class_1282 source = TensuraDamageTypes.getEntityDamageSource(this.method_37908(), class_8111.field_42331, this);
        for (class_1309 target : list) {
            // Each hit deals twice the attack attribute, read after the +20 buff; with base values
            // that is 100 × 2 = 200. Each entity is also pushed upward by 0.2, then knocked back
            // with strength 3.
            target.method_5643(source, (float) this.method_45325(class_5134.field_23721) * 2);
            target.method_18800(0, 0.200000D, 0);
            SkillHelper.knockBack(this, target, 3);
        }

        method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.TRANSFORM_BEAST.get(), class_3419.field_15248, 1.0F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11221);
        TensuraParticleHelper.spawnServerParticles(method_37908(), TensuraParticleTypes.LIGHTNING_SPARK.get(), method_23317(), method_23318(), method_23321(), 55, 0.08, 0.08, 0.08, 0.5, true);
        TensuraParticleHelper.spawnServerParticles(method_37908(), TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), method_23317(), method_23318(), method_23321(), 55, 0.08, 0.08, 0.08, 0.5, true);
        TensuraParticleHelper.spawnServerParticles(method_37908(), TensuraParticleUtils.getGoldWave(1F, method_17681() * 7, -0.5F, false), method_23317(), method_23318() + method_17682() / 2, method_23321());
    }

    /**
     * Fires one aura slash whose damage equals the attack attribute. multishot is the sideways
     * offset distance, and negativeAngle picks which side.
     */
    public void auraSlashAttack(class_1309 target, double multishot, boolean negativeAngle) {
        AuraSlashProjectile slash = new AuraSlashProjectile(this.method_37908(), this);
        slash.setSkill(SkillUtils.getSkillOrNull(this, MeleeArts.AURA_SLASH.get()));
        float radius = 2;
        // Converts the body yaw field_6283 to radians (0.01745… is π/180) to place the spawn point
        // 2 blocks out, 0.5 below eye height.
        float angle = (0.01745329251F * this.field_6283);
        double extraX = radius * class_3532.method_15374((float) (Math.PI + angle));
        double extraZ = radius * class_3532.method_15362(angle);
        slash.method_5814(this.method_23317() + extraX, this.method_23320() - 0.5D, this.method_23321() + extraZ);
        // For offset shots, the slash is shifted along yaw ±145° by multishot; for example, 0.6
        // moves it 0.6 blocks along that bearing.
        if (multishot > 0) {
            int rot = negativeAngle ? -145 : 145;
            float yaw = this.method_36454() * 0.017453292F;
            float offsetX = class_3532.method_15374((float) (yaw + Math.toRadians(rot)));
            float offsetZ = -class_3532.method_15362((float) (yaw + Math.toRadians(rot)));
            slash.method_5814(slash.method_23317() + offsetX * multishot, slash.method_23318(), slash.method_23321() + offsetZ * multishot);
            double dx = target.method_23317() - this.method_23317();
            // dy is measured from the slash, but dx and dz from this entity, so every offset shot
            // still heads at the target.
            double dy = target.method_23318() - slash.method_23318();
            double dz = target.method_23321() - this.method_23321();
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

            // Adds 0.2 × horizontal distance to the vertical aim, so a target 10 blocks away gets
            // +2 lift. Speed is 1.0 with no spread.
            slash.method_7485(dx, dy + horizontalDistance * 0.2, dz, 1.0F, 0.0F);
        } else slash.shootToward(target, 1.0F, 0.0F);
        slash.setDamage((float) this.method_45325(class_5134.field_23721));
        slash.method_5875(true);
        this.method_37908().method_8649(slash);
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14706, class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * Spawns 8 exploding aura bullets around entity's eye position, each aimed at pos, with damage
     * equal to half the attack attribute (80 becomes 40).
     */
    private void spawnElephantAuraBullets(class_1309 entity, class_243 pos) {
        for (int i = 0; i < 8; i++) {
            // Ring angles are 45·i − 22.5 degrees, i.e. −22.5, 22.5 … 292.5, each rotated by π/2
            // and offset 1 block from the eyes.
            class_243 arrowPos = entity.method_33571().method_1019((new class_243(0, 1, 0)).method_31033((45 * i - 22.5F) * 0.017453292F).method_1037(1.5707964F));
            AuraBulletProjectile bullet = new AuraBulletProjectile(entity.method_37908(), entity);
            bullet.setSpeed(0.75F);
            bullet.method_33574(arrowPos);
            bullet.shootFromRot(pos.method_1020(arrowPos).method_1029());
            bullet.setDamage((float) this.method_45325(class_5134.field_23721) / 2);
            bullet.setExplosionRadius(4);
            bullet.setSize(0.5F);
            bullet.setColor(7747016);
            bullet.setSkill(SkillUtils.getSkillOrNull(this, ProjectileArts.ELEPHANT_STAMPEDE.get()));
            bullet.setApCost(100);
            entity.method_37908().method_8649(bullet);
            // The cast sound plays inside the loop, so it sounds once per bullet, 8 times per
            // volley.
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    public boolean randomTeleport(class_1309 entity, double x, double y, double z, boolean broadcastTeleport) {
        boolean randomTeleport = ITeleportation.super.randomTeleport(entity, x, y, z, broadcastTeleport);

        // After a successful teleport that lands off the ground, it switches to flying and to the
        // matching navigator.
        if (randomTeleport && !this.method_24828()) {
            this.setFlying(true);
            switchNavigator(this, this.method_5816(), false);
        }

        return randomTeleport;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        // Feeding is handled first, and a consuming result ends the interaction.
        class_1269 eating = this.handleEating(player, hand, itemstack);
        if (eating.method_23665()) return eating;

        if (this.method_37908().field_9236) {
            // On the client, it only reports success when the player owns it (method_6171) or it
            // is tamed.
            boolean flag = this.method_6171(player) || this.method_6181();
            return flag ? class_1269.field_21466 : class_1269.field_5811;
        } else if (this.method_6181() && this.method_6171(player)) {
            class_1269 interaction = this.getInventoryInteraction(player, hand);
            if (interaction != class_1269.field_5811) return interaction;
            cycleCommands(this, player);
            return class_1269.method_29236(this.method_37908().field_9236);
        } else {
            return super.method_5992(player, hand);
        }
    }

    @Override
    public void method_5983() {
        super.method_5983();
        // Adds 3 health on top of whatever the superclass does in method_5983.
        method_6025(3);
    }

    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    @NotNull
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, @Nullable class_1315 spawnData) {
        // Every spawn reason except field_16473 gets the halberd.
        if (!reason.equals(class_3730.field_16473)) {
            this.method_5964(this.field_5974, difficulty);
        }
        return super.method_5943(level, difficulty, reason, spawnData);
    }

    protected void method_5964(class_5819 random, class_1266 difficulty) {
        // Places the halberd in the inventory slot for field_6173, then syncs the equipment from
        // that inventory.
        class_1799 stack = new class_1799(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get());
        this.inventory.method_5447(this.getSlotId(class_1304.field_6173), stack);
        this.updateContainerEquipment();
    }

    protected float method_5929(class_1304 slot) {
        // Returns 0 when tamed by a player, and 2F otherwise.
        if (this.method_6181() && !this.isTamedByNonPlayer()) return 0F;
        else return 2F;
    }

    @Override
    public void method_6078(class_1282 source) {
        // Below phase 2, any source other than the two excluded types starts the transformation
        // instead of the superclass handling. From phase 2 on, or with those two sources, the
        // superclass runs.
        if (!source.method_49708(class_8111.field_42347) && !source.method_49708(class_8111.field_44869) && this.getPhase() < 2) {
            this.enterLastPhase();
        } else {
            super.method_6078(source);
        }
    }

    @NotNull
    protected class_4095.class_5303<?> method_28306() {
        return new SmartBrainProvider<>(this, true);
    }

    @Override
    public List<ExtendedSensor<CarrionEntity>> getSensors() {
        // Nearby-entity and hurt-by sensors fill the brain memories that the targeting and fight
        // tasks read.
        return ObjectArrayList.of(
                new NearbyLivingEntitySensor<>(),
                new HurtBySensor<>()
        );
    }

    @Override
    public BrainActivityGroup<CarrionEntity> getCoreTasks() {
        // Movement runs through the fly-capable walker first and falls back to the plain walker;
        // both are blocked while method_24345 or method_6113 is true.
        return BrainActivityGroup.coreTasks(
                new LookAtTarget(),
                new FirstApplicableBehaviour<>(
                        new MoveOrFlyToWalkTarget<CarrionEntity>()
                                .startCondition(entity -> !entity.method_24345() && !entity.method_6113())
                                .stopIf(class_1321::method_24345),

                        new MoveToWalkTarget<CarrionEntity>()
                                .cooldownFor(entity -> 0)
                                .startCondition(entity -> !entity.method_24345() && !entity.method_6113())
                                .stopIf(class_1321::method_24345)
                )
        );
    }

    @Override
    public BrainActivityGroup<CarrionEntity> getIdleTasks() {
        // The first applicable of these runs: wandering, prey targeting with shouldTarget,
        // following the owner, or looking at a player or a random spot.
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<>(
                        TensuraBehaviourHelper.getMoveToWanderPos(),
                        TensuraBehaviourHelper.getPreyTargeting(this, this::shouldTarget),
                        new SubordinateFollowOwner<CarrionEntity>()
                                .canTeleportOffGroundWhen(entity -> {
                                    // Following the owner off the ground is allowed only in phase
                                    // 2, and it sets the flying flag before the teleport.
                                    if (entity.canFly()) {
                                        entity.setFlying(true);
                                        return true;
                                    }
                                    return false;
                                }),

                        new SetPlayerLookTarget(),
                        new SetRandomLookTarget()
                ),

                new InteractWithDoor(),
                new HumanoidConsumeItem<>()
                        .startCondition(PlayerLikeEntity::shouldHeal)
                        .stopIf(entity -> !entity.shouldHeal()),
                new OneRandomBehaviour<>(
                        new FirstApplicableBehaviour<>(
                                new SetRandomFlyAndWalkTarget<CarrionEntity>()
                                        .verticalWeight(entity -> 1)
                                        .startCondition(CarrionEntity::canFly),

                                new SetRandomSwimAndWalkTarget<CarrionEntity>()
                                        .speedModifier((entity, pos) -> entity.method_5816() ? 1.5F : 1.0F)
                                        .cooldownFor(entity -> 0)
                                        .startCondition(entity -> !entity.method_24345())
                                        .stopIf(class_1321::method_24345)
                        ),

                        new Idle<CarrionEntity>().runFor(entity -> entity.method_59922().method_43051(30, 60))
                )
        );
    }

    @Override
    public BrainActivityGroup<CarrionEntity> getFightTasks() {
        // Fight tasks: drop invalid targets, blink toward the target, strafe or close in, then
        // pick one attack.
        return BrainActivityGroup.fightTasks(
                new InvalidateNeutralAttackTarget<>().invalidateIf((entity, target) -> ((ISubordinate) this).shouldStopTarget((CarrionEntity) entity, target)),
                new TeleportToEntity<CarrionEntity>()
                        .following(class_1308::method_5968)
                        .canTeleportOffGroundWhen(CarrionEntity::canFly)
                        .teleportRadius((entity, target) -> 5)
                        .teleportToTargetAfter((mob, livingEntity) -> {
                            // Ticks divisible by 200 are tested first, since they are also
                            // divisible by 20, giving a 10 threshold; other multiples of 20 give
                            // 20, and all other ticks give 32.
                            if (mob.field_6012 % 200 == 0) return 10.0;
                            if (mob.field_6012 % 20 == 0) return 20.0;
                            return 32.0;
                        })
                        .onSuccessTeleport((entity, target) -> {
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11227, 1.0);
                            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.INSTANT_MOVE.get(), class_3419.field_15254, 1.0F, 1.0F);
                        }),
                new StrafeTarget<CarrionEntity>()
                        .stopStrafingWhen(entity -> !entity.usingRangedWeapon())
                        .startCondition(PlayerLikeEntity::usingRangedWeapon),

                new SetWalkTargetToAttackTarget<CarrionEntity>()
                        .speedMod((owner, target) -> 2.0F)
                        .startCondition(entity -> !entity.usingRangedWeapon()),
                new FirstApplicableBehaviour<>(
                        new FirstApplicableBehaviour<>(
                                new FirstApplicableBehaviour<>(
                                        new CustomRangeAttack<CarrionEntity>(20)
                                                .maxAttackRadius(24)
                                                .attackInterval(entity -> 20)
                                                .performAttack((entity, target) -> {
                                                    // If the target is farther than the field_47759
                                                    // attribute value, it first blinks to within 5
                                                    // blocks of it.
                                                    if (entity.method_5739(target) > method_45325(class_5134.field_47759))
                                                        entity.teleportTowards(entity, target, 5D);
                                                    entity.doHurtTarget(target, 10);
                                                    TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11221, 1.0);
                                                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15152, class_3419.field_15254, 5.0F, 1.0F);
                                                })
                                                .startCondition(entity -> entity.method_59922().method_43057() <= 0.05)
                                                .whenStarting(entity -> entity.triggerAnim("miscController", "lion_punch")),
                                        new CustomHeldAttack<CarrionEntity>()
                                                .minAttackRadius(0)
                                                .maxAttackRadius(20)
                                                .attackInterval(entity -> 60)
                                                .onTick((entity, target, tick) -> {
                                                    // Sparks appear every third tick after tick 5; the
                                                    // beam spawns on each tick from 20 to 29, and the
                                                    // attack ends at 30.
                                                    if (tick > 5) {
                                                        if (tick % 3 == 0) {
                                                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), 1D);
                                                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticleTypes.LIGHTNING_SPARK.get(), 1D);
                                                        }
                                                        if (tick >= 20) { //Spawn the solar beam
                                                            // Beam damage is 10× the attack attribute, 1000 with
                                                            // the phase-2 attack of 100; the current tick is
                                                            // passed in with each call.
                                                            BeamProjectile.spawnLastingBeam(MiscEntityTypes.SOLAR_BEAM.get(), (float) this.method_45325(class_5134.field_23721) * 10F, 3, 50, entity, SkillUtils.getSkillOrNull(this, MeleeArts.ROARING_LION_PUNCH.get()), 0, Pair.of(0.0, 0.0D), Pair.of(0.0, 0.0), tick);
                                                            entity.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.CAST_LIGHT, class_3419.field_15254, 1.0F, 1.0F);
                                                        }
                                                    }
                                                    return tick < 30;
                                                })
                                                .startCondition(entity -> entity.method_59922().method_43057() <= 0.051)
                                                .whenStarting(entity -> entity.triggerAnim("miscController", "roar"))
                                )
                                        .startCondition(entity -> entity.getPhase() == 2),

                                //Elephant Stampede
                                new CustomHeldAttack<CarrionEntity>()
                                        .minAttackRadius(0)
                                        .maxAttackRadius(15)
                                        .attackInterval(entity -> 60)
                                        .onTick((entity, target, tick) -> {
                                            // Ticks 0–9 show charge particles. Ticks 10, 20 and 30
                                            // each swing and fire one 8-bullet volley, 24 bullets
                                            // in all, before the attack ends at 40.
                                            if (tick < 10) {
                                                TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_29644, 1.0);
                                            } else if (tick % 10 == 0) {
                                                entity.method_23667(class_1268.field_5808, true);
                                                // The aim point is 6 blocks above this entity's eye
                                                // position.
                                                entity.spawnElephantAuraBullets(this, method_33571().method_1031(0, 6, 0));
                                            }
                                            return tick < 40;
                                        })
                                        .startCondition(entity -> entity.method_59922().method_43057() <= 0.1)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "stampede")),

                                //Aura Combination
                                new CustomRangeAttack<CarrionEntity>(10)
                                        .maxAttackRadius(64)
                                        .attackInterval(entity -> 40)
                                        .performAttack((entity, target) -> {
                                            // The melee part lands only within the field_47759
                                            // attribute distance, and knockback 5 follows only if
                                            // doHurtTarget succeeds.
                                            if (entity.method_5739(target) < this.method_45325(class_5134.field_47759) && entity.doHurtTarget(target, 3)) {
                                                SkillHelper.knockBack(entity, target, 5);
                                            }
                                            //Generate all 3 aura slashes
                                            entity.auraSlashAttack(target, 0.1, false);
                                            entity.auraSlashAttack(target, 0.6, false);
                                            entity.auraSlashAttack(target, 0.6, true);
                                        })
                                        .startCondition(entity -> entity.method_59922().method_43057() <= 0.2)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "talon")),

                                //Single aura  Slash
                                new CustomRangeAttack<CarrionEntity>(5)
                                        .maxAttackRadius(32)
                                        .attackInterval(entity -> 20)
                                        .performAttack((entity, target) -> {
                                            // Same close-range check as the combination, with a
                                            // weaker knockback of 2, then a single slash aimed
                                            // straight through shootToward.
                                            if (entity.method_5739(target) < this.method_45325(class_5134.field_47759) && entity.doHurtTarget(target, 2)) {
                                                SkillHelper.knockBack(entity, target, 2);
                                            }
                                            entity.auraSlashAttack(target, 0, false);
                                        })
                                        .startCondition(entity -> entity.method_59922().method_43057() <= 0.3)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "swing"))
                        ),

                        PlayerLikeEntity.getSpearAttack(20)
                                .attackInterval(mob -> 5)
                                .attackRadius(25),
                        PlayerLikeEntity.getCrossbowAttack()
                                .attackInterval(mob -> 10)
                                .attackRadius(30),
                        PlayerLikeEntity.getBowAttack()
                                .attackInterval(mob -> 10)
                                .attackRadius(25),
                        new AnimatableMeleeAttack<CarrionEntity>(5)
                                .attackInterval(entity -> 10)
                                .whenStarting(entity -> entity.triggerAnim("miscController", entity.method_59922().method_43056() ? "poke" : "swing"))
                                .startCondition(entity -> !entity.usingRangedWeapon())
                )
        );
    }

    /**
     * True only when off the ground, method_5987 is false, the flying flag is set, and neither
     * method_6172 nor method_24345 holds.
     */
    public boolean isInFlyingPose() {
        if (!this.method_24828() && !this.method_5987()) {
            if (!this.method_6581()) {
                return false;
            } else {
                return !this.method_6172() && !this.method_24345();
            }
        } else {
            return false;
        }
    }

    /**
     * Picks the looping animation. The flying pose chooses among fly_slow, fly_fast and idle_fly,
     * and the ground pose among walk, run and idle.
     */
    protected PlayState loopController(AnimationState<CarrionEntity> state) {
        String name;
        if (this.isInFlyingPose()) {
            if (state.isMoving()) {
                // The fast variant needs method_52535 false and either method_29511 or method_5624
                // true. For example, an airborne, moving boss with method_29511 true plays
                // fly_fast.
                if (this.method_52535() || !this.method_29511() && !this.method_5624()) {
                    name = "animation.royal_beast_carrion.fly_slow";
                } else {
                    name = "animation.royal_beast_carrion.fly_fast";
                }
            } else {
                name = "animation.royal_beast_carrion.idle_fly";
            }
        } else if (state.isMoving()) {
            if (this.method_52535() || !this.method_29511() && !this.method_5624()) {
                name = "animation.royal_beast_carrion.walk";
            } else {
                name = "animation.royal_beast_carrion.run";
            }
        } else {
            name = "animation.royal_beast_carrion.idle";
        }
        return state.setAndContinue(RawAnimation.begin().thenLoop(name));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The loop controller blends over 10 ticks. The misc controller plays nothing unless
        // triggered, and its six names are the ones the fight tasks pass to triggerAnim.
        controllers.add(new AnimationController<>(this, "loopController", 10, this::loopController),
                new AnimationController<>(this, "miscController", 3, event -> PlayState.STOP)
                        .triggerableAnim("poke", RawAnimation.begin().then("animation.royal_beast_carrion.halberd_poke", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("swing", RawAnimation.begin().then("animation.royal_beast_carrion.halberd_swing", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("stampede", RawAnimation.begin().then("animation.royal_beast_carrion.elephant_stampede", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("lion_punch", RawAnimation.begin().then("animation.royal_beast_carrion.lion_punch", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("talon", RawAnimation.begin().then("animation.royal_beast_carrion.tiger_talon", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("roar", RawAnimation.begin().then("animation.royal_beast_carrion.beast_roar", Animation.LoopType.PLAY_ONCE)));
    }

    /**
     * Returns the instance cache created with the entity.
     */
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
