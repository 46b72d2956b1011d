/*
 * Exercises RimuruOgreFightEntity and RimuruCloneEntity in a world from Fixtures. The tests cover
 * boss bar visibility, dodge rolls, projectile handling, regeneration, breath attacks, the final
 * phase that a lethal hit starts, skill use through the brain, coercion, save and load, and clone
 * copying. Entities are placed with spawn and moved forward with tick, so values such as health
 * after a number of ticks depend on the exact tick counts. Tests assign rolls(float, int) to an
 * entity's field_5974 to steer which way its random checks go, as the 0.19 and 0.2 dodge pair
 * shows.
 */
package io.github.jalrovia.tensura_neb;

import static io.github.jalrovia.tensura_neb.Fixtures.DUMMY;
import static io.github.jalrovia.tensura_neb.Fixtures.bossBar;
import static io.github.jalrovia.tensura_neb.Fixtures.rolls;
import static io.github.jalrovia.tensura_neb.Fixtures.spawn;
import static io.github.jalrovia.tensura_neb.Fixtures.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.entity.magic.breath.BreathEntity;
import io.github.jalrovia.tensura.entity.magic.breath.PoisonousBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import io.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.HellFlareProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.IceLanceProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.item.TensuraArmorItems;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1665;
import net.minecraft.class_1826;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class RimuruTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with its own empty
     * world.
     */
    private final class_3218 world = Fixtures.world();

    /**
     * Builds a plain boss at 0, 64, 0. Unlike hatched(), it gets none of the egg-spawn existence
     * data.
     */
    private RimuruOgreFightEntity rimuru() {
        return spawn(world, NebEntityTypes.RIMURU_OGRE_FIGHT.get(), 0, 64, 0);
    }

    /**
     * Spawning through the egg item gives the full setup that later tests assert: 29 learned
     * skills, including Water Blade, and magicule between 100000 and 110000.
     */
    private RimuruOgreFightEntity hatched() {
        return (RimuruOgreFightEntity) ((class_1826) NebItems.RIMURU_SPAWN_EGG.get()).spawn(world, new class_243(0, 64, 0));
    }

    /**
     * Returns the learned instance so a test can later compare it with a copy or a projectile's
     * skill.
     */
    private static ManasSkillInstance learn(net.minecraft.class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = skill.createDefaultInstance();
        SkillHelper.learnSkill(entity, instance);
        return instance;
    }

    @Test
    void bossBarShowsToPlayersFollowsHealthAndTurnsInTheFinalPhase() {
        // The player is added before the boss spawns, and the bar's player list then holds exactly
        // that player.
        class_3222 player = new class_3222(world, "Shizu");
        world.method_8649(player);
        RimuruOgreFightEntity rimuru = rimuru();
        class_3213 bar = bossBar(rimuru);
        assertEquals(List.of(player), List.copyOf(bar.method_14092()));
        // The bar fraction is set values over 2000, so 1500 gives 1500 / 2000 = 0.75 after one
        // tick.
        rimuru.method_6033(1500);
        tick(world, 1);
        assertEquals(0.75F, bar.method_5412(), 1.0E-6);
        // At 900 of 2000, two ticks are enough to enter the final phase, and the bar's color and
        // style then switch to the values asserted.
        rimuru.method_6033(900);
        tick(world, 2);
        assertTrue(rimuru.isFinalPhase());
        assertEquals(class_1259.class_1260.field_5783, bar.method_5420());
        assertEquals(class_1259.class_1261.field_5791, bar.method_5415());

        // After method_6173(true, true) the bar drops its players. A boss given method_6173(true,
        // false) before being added never shows its bar, and neither does a clone.
        rimuru.method_6173(true, true);
        assertTrue(bar.method_14092().isEmpty());
        RimuruOgreFightEntity tamed = NebEntityTypes.RIMURU_OGRE_FIGHT.get().method_5883(world);
        tamed.method_6173(true, false);
        world.method_8649(tamed);
        assertTrue(bossBar(tamed).method_14092().isEmpty());
        assertTrue(bossBar(spawn(world, NebEntityTypes.RIMURU_CLONE.get(), 5, 64, 5)).method_14092().isEmpty());
    }

    @Test
    void physicalHitsFromLivingAttackersAreDodgedOnARollUnderOneFifth() {
        RimuruOgreFightEntity rimuru = rimuru();
        Fixtures.Dummy target = spawn(world, DUMMY, 40, 64, 0);
        Fixtures.Dummy attacker = spawn(world, DUMMY, 2, 64, 0);
        rimuru.method_5980(target);
        // A roll of 0.19 lies under one fifth, so method_5643 returns false and the value stays at
        // 2000. The attacker is still recorded by method_6065, and the boss ends within 12 of the
        // target, which started 40 blocks away.
        attacker.field_5974 = rolls(0.19F, 0);
        assertFalse(rimuru.method_5643(new class_1282(class_8111.field_42320, attacker), 100));
        assertEquals(2000, rimuru.method_6032());
        assertSame(attacker, rimuru.method_6065());
        assertTrue(rimuru.method_5739(target) <= 12);

        // 0.2 is not under one fifth, so this hit goes through.
        attacker.field_5974 = rolls(0.2F, 0);
        assertTrue(rimuru.method_5643(new class_1282(class_8111.field_42320, attacker), 100));
        // Even a roll of 0 goes through once the source carries the ASPECTUAL magic type.
        attacker.field_5974 = rolls(0.0F, 0);
        assertTrue(rimuru.method_5643(new class_1282(class_8111.field_42320, attacker).tensura$setMagicType(Magic.MagicType.ASPECTUAL), 100));
        class_3222 player = new class_3222(world, "Hinata");
        player.field_5974 = rolls(0.0F, 0);
        // A creative-mode attacker goes through at roll 0.
        player.setCreative(true);
        assertTrue(rimuru.method_5643(new class_1282(class_8111.field_42321, player), 100));
        player.setCreative(false);
        // Once field_42321 is added to the field_42242 tag, that source also goes through for a
        // non-creative player. The four hits of 100 that land bring 2000 down to 1600.
        class_8103.field_42242.add(class_8111.field_42321);
        assertTrue(rimuru.method_5643(new class_1282(class_8111.field_42321, player), 100));
        assertEquals(1600, rimuru.method_6032());
    }

    @Test
    void projectilesAreDestroyedAndTheirShooterTargetedButPiercingArrowsPass() {
        RimuruOgreFightEntity rimuru = rimuru();
        Fixtures.Dummy shooter = spawn(world, DUMMY, 10, 64, 0);
        WaterBladeProjectile blade = new WaterBladeProjectile(world, shooter);
        blade.setDamage(100);
        world.method_8649(blade);
        // The blade is removed without changing the 2000, and its shooter becomes the boss's
        // method_6065.
        blade.hitEntity(rimuru);
        assertTrue(blade.method_31481());
        assertSame(shooter, rimuru.method_6065());
        assertEquals(2000, rimuru.method_6032());

        // An anonymous subclass is used so a class_1665 can be built directly. Its factory returns
        // null but is never called here.
        class_1665 arrow = new class_1665(class_1299.class_1300.<class_1665>method_5903((type, w) -> null, class_1311.field_6303).method_5905("minecraft:arrow"), world) {
        };
        arrow.method_7432(spawn(world, DUMMY, -10, 64, 0));
        // With pierce level 1 the arrow passes through: method_6065 stays the earlier shooter and
        // does not become this arrow's owner at -10.
        arrow.method_7451((byte) 1);
        arrow.hitEntity(rimuru);
        assertSame(shooter, rimuru.method_6065());
    }

    @Test
    void regeneratesEveryTwentyTicksTriplesInTheFinalPhaseAndIsDiscardedFarBelowTheWorld() {
        RimuruOgreFightEntity rimuru = rimuru();
        IExistence existence = TensuraStorages.getExistenceFrom(rimuru);
        // Starting at 1500 of 2000, nothing changes for 19 ticks. On the 20th tick the value goes
        // up by 5 to 1505, and spiritual health reaches 3020.
        rimuru.method_6033(1500);
        tick(world, 19);
        assertEquals(1500, rimuru.method_6032());
        tick(world, 1);
        assertEquals(1505, rimuru.method_6032());
        assertEquals(3020, existence.getSpiritualHealth());
        // In the final phase the same 20 ticks add 15 instead of 5, reaching 1520, and spiritual
        // health gains 60 instead of 20, reaching 3080.
        rimuru.setFinalPhase(true);
        tick(world, 20);
        assertEquals(1520, rimuru.method_6032());
        assertEquals(3080, existence.getSpiritualHealth());

        // At 150 below method_31607, the boss is removed within 20 ticks.
        rimuru.method_5814(0, world.method_31607() - 150, 0);
        tick(world, 20);
        assertTrue(rimuru.method_31481());
    }

    @Test
    void breathSpawnsOnceCountsDownAndEndsWithTheTarget() {
        RimuruOgreFightEntity rimuru = rimuru();
        ManasSkillInstance poison = SkillAPI.getSkillsFrom(rimuru).getSkill(IntrinsicSkills.POISONOUS_BREATH.get()).orElseThrow();
        // A float of 0.99 with an int of 1 is the roll pair that makes the brain pick a breath, as
        // fight() also shows.
        rimuru.field_5974 = rolls(0.99F, 1);
        Fixtures.Dummy target = spawn(world, DUMMY, 3, 64, 0);
        rimuru.method_5980(target);
        // Breathing drops one per tick, from 80 to 78 after two ticks. Exactly one
        // PoisonousBreathProjectile spawns, carrying the boss's own learned skill instance, damage
        // 25, life 90 and MP cost 50.
        rimuru.setBreathing(80);
        tick(world, 2);
        List<BreathEntity> breaths = world.entities().stream().filter(BreathEntity.class::isInstance).map(BreathEntity.class::cast).toList();
        assertEquals(1, breaths.size());
        PoisonousBreathProjectile breath = assertInstanceOf(PoisonousBreathProjectile.class, breaths.get(0));
        assertEquals(25, breath.getDamage());
        assertSame(poison, breath.getSkill());
        assertEquals(90, breath.getLife());
        assertEquals(50, breath.getMpCost());
        assertEquals(78, rimuru.getBreathing());
        // The target falls from 1000 to 975 on first contact, stays there for 19 ticks, then drops
        // to 950, so the breath damages it once every 20 ticks.
        assertEquals(975, target.method_6032());
        tick(world, 19);
        assertEquals(975, target.method_6032());
        tick(world, 1);
        assertEquals(950, target.method_6032());

        // Clearing the target ends the breath on the next tick: the projectile is removed and
        // breathing resets to 0.
        rimuru.method_5980(null);
        tick(world, 1);
        assertTrue(breath.method_31481());
        assertEquals(0, rimuru.getBreathing());
    }

    @Test
    void anEggSpawnedRimuruHasHisExistenceDataAndALethalHitStartsTheFinalPhaseWithArmourAndClones() {
        RimuruOgreFightEntity rimuru = hatched();
        assertEquals(29, SkillAPI.getSkillsFrom(rimuru).getLearnedSkills().size());
        assertNotNull(SkillUtils.getSkillOrNull(rimuru, CommonSkills.WATER_BLADE.get()));
        double magicule = TensuraStorages.getExistenceFrom(rimuru).getMagicule();
        assertTrue(magicule >= 100000 && magicule <= 110000, "magicule " + magicule);
        // Spiritual health starts at 0 and base max EP at 10000, and a seeded class_5819(7) fixes
        // the random values used during the final-phase setup.
        TensuraStorages.getExistenceFrom(rimuru).setSpiritualHealth(0);
        Fixtures.Dummy target = spawn(world, DUMMY, 20, 64, 0);
        target.field_5974 = rolls(0.5F, 0);
        rimuru.method_5980(target);
        EnergyHelper.setBaseMaxEP(rimuru, 10000);
        rimuru.field_5974 = new net.minecraft.class_5819(7);

        // A 5000 hit returns true, but the boss stays alive, enters the final phase, goes back to
        // 2000, has spiritual health 100 and equips Armorsaurus gauntlets, helmet and boots.
        assertTrue(rimuru.method_5643(new class_1282(class_8111.field_42320, target), 5000));
        assertTrue(rimuru.method_5805());
        assertTrue(rimuru.isFinalPhase());
        assertEquals(2000, rimuru.method_6032());
        assertEquals(100, TensuraStorages.getExistenceFrom(rimuru).getSpiritualHealth());
        assertTrue(rimuru.method_6047().method_31574(TensuraToolItems.ARMORSAURUS_GAUNTLET.get()));
        assertTrue(rimuru.method_6079().method_31574(TensuraToolItems.ARMORSAURUS_GAUNTLET.get()));
        assertTrue(rimuru.method_6118(class_1304.field_6169).method_31574(TensuraArmorItems.ARMORSAURUS_HELMET.get()));
        assertTrue(rimuru.method_6118(class_1304.field_6166).method_31574(TensuraArmorItems.ARMORSAURUS_BOOTS.get()));

        // The hit spawns between one and four clones. Each has Water Blade toggled, 29 skills,
        // base max EP 1000 (a tenth of 10000), this boss's UUID as summoner, 300 summoned seconds,
        // the same target and an Armorsaurus chestplate.
        List<RimuruCloneEntity> clones = world.entities().stream().filter(RimuruCloneEntity.class::isInstance).map(RimuruCloneEntity.class::cast).toList();
        assertFalse(clones.isEmpty());
        assertTrue(clones.size() <= 4);
        for (RimuruCloneEntity clone : clones) {
            assertTrue(SkillAPI.getSkillsFrom(clone).getSkill(CommonSkills.WATER_BLADE.get()).orElseThrow().isToggled());
            assertEquals(29, SkillAPI.getSkillsFrom(clone).getLearnedSkills().size());
            assertEquals(1000, EnergyHelper.getBaseMaxEP(clone), 0.01);
            assertEquals(rimuru.method_5667(), TensuraStorages.getExistenceFrom(clone).getSummoner());
            assertEquals(300, TensuraStorages.getExistenceFrom(clone).getSummonedSecond());
            assertSame(target, clone.method_5968());
            assertTrue(clone.method_6118(class_1304.field_6174).method_31574(TensuraArmorItems.ARMORSAURUS_CHESTPLATE.get()));
        }

        // A second lethal hit while already in the final phase kills the boss.
        rimuru.method_5643(new class_1282(class_8111.field_42320, target), 5000);
        assertFalse(rimuru.method_5805());
        RimuruOgreFightEntity second = rimuru();
        // A field_42347 source with no attacker kills a fresh boss outright, without starting the
        // final phase.
        second.method_5643(new class_1282(class_8111.field_42347, null), 5000);
        assertFalse(second.method_5805());
        assertFalse(second.isFinalPhase());
    }

    @Test
    void anEggSpawnedRimuruHurtsAMobTenBlocksAwayWithAWaterBlade() {
        RimuruOgreFightEntity rimuru = hatched();
        // With a 0.3 roll, a sturdy target 10 blocks away is hit by a WaterBladeProjectile within
        // 12 ticks and loses exactly 100 from 1.0E6.
        rimuru.field_5974 = rolls(0.3F, 0);
        Fixtures.Dummy target = Fixtures.sturdy(world, 10, 64, 0);
        rimuru.method_5980(target);
        tick(world, 12);
        assertInstanceOf(WaterBladeProjectile.class, target.lastSource.method_5526());
        assertEquals(1.0E6F - 100, target.method_6032());
    }

    /** Every entity of the kind seen in 8 ticks of a fight of a loaded Rimuru with only the skills given against a target 5 blocks ahead. */
    private static <T> List<T> fight(class_1299<? extends RimuruOgreFightEntity> type, Class<T> kind, float roll, int intRoll, boolean finalPhase, ManasSkill... skills) {
        // Each call builds its own world, so entity counts from different calls never mix. The
        // target is placed 5 blocks away on z.
        class_3218 world = Fixtures.world();
        RimuruOgreFightEntity rimuru = Fixtures.loaded(world, type, 0, 64, 0);
        for (ManasSkill skill : skills) learn(rimuru, skill);
        rimuru.setFinalPhase(finalPhase);
        rimuru.field_5974 = rolls(roll, intRoll);
        rimuru.method_5980(spawn(world, DUMMY, 0, 64, 5));
        return List.copyOf(Fixtures.seen(world, kind, 8));
    }

    @Test
    void fightSkillsFireThroughTheBrainWhenLearnedAndRolled() {
        class_1299<RimuruOgreFightEntity> rimuru = NebEntityTypes.RIMURU_OGRE_FIGHT.get();
        // With the same skill and a 0.05 roll, an int roll of 2 gives 9 lances and an int roll of
        // 0 gives 7, while a 0.5 roll gives none.
        assertEquals(9, fight(rimuru, IceLanceProjectile.class, 0.05F, 2, false, AspectualMagics.ICICLE_LANCE.get()).size());
        assertEquals(7, fight(rimuru, IceLanceProjectile.class, 0.05F, 0, false, AspectualMagics.ICICLE_LANCE.get()).size());
        assertEquals(0, fight(rimuru, IceLanceProjectile.class, 0.5F, 0, false, AspectualMagics.ICICLE_LANCE.get()).size());
        assertEquals(1, fight(rimuru, WebBulletProjectile.class, 0.05F, 0, false, ExtraSkills.STICKY_STEEL_THREAD.get()).size());
        assertEquals(1, fight(rimuru, BreathEntity.class, 0.99F, 1, false).size());
        // Black Lightning and Black Flame fire only when the final phase is set. The single bolt
        // is removed after it strikes and becomes some dummy's last direct source.
        assertEquals(0, fight(rimuru, BlackLightningBolt.class, 0.05F, 0, false, ExtraSkills.BLACK_LIGHTNING.get()).size());
        List<BlackLightningBolt> bolts = fight(rimuru, BlackLightningBolt.class, 0.05F, 0, true, ExtraSkills.BLACK_LIGHTNING.get());
        assertEquals(1, bolts.size());
        assertTrue(bolts.get(0).method_31481());
        assertTrue(bolts.get(0).method_37908().entities().stream().anyMatch(e -> e instanceof Fixtures.Dummy dummy && dummy.lastSource.method_5526() == bolts.get(0)));
        assertEquals(0, fight(rimuru, HellFlareProjectile.class, 0.05F, 0, false, ExtraSkills.BLACK_FLAME.get()).size());
        assertEquals(1, fight(rimuru, HellFlareProjectile.class, 0.05F, 0, true, ExtraSkills.BLACK_FLAME.get()).size());
        // A clone type with Sticky Steel Thread fires no web bullet under the same rolls that make
        // the boss fire one.
        assertEquals(0, fight(NebEntityTypes.RIMURU_CLONE.get(), WebBulletProjectile.class, 0.05F, 0, false, ExtraSkills.STICKY_STEEL_THREAD.get()).size());
    }

    @Test
    void coercionHurtsBothButFrightensOnlyTheWeaker() {
        RimuruOgreFightEntity rimuru = rimuru();
        learn(rimuru, CommonSkills.COERCION.get());
        rimuru.field_5974 = rolls(0.99F, 1);
        // The boss has 10000 base max EP, the target 1000 and the bystander 9000. Both lose from
        // 1000, but only the 1000-EP one gets FEAR and field_5911.
        EnergyHelper.setBaseMaxEP(rimuru, 10000);
        Fixtures.Dummy weak = spawn(world, DUMMY, 0, 64, 5);
        Fixtures.Dummy strong = spawn(world, DUMMY, 1, 64, 6);
        EnergyHelper.setBaseMaxEP(weak, 1000);
        EnergyHelper.setBaseMaxEP(strong, 9000);
        rimuru.method_5980(weak);
        tick(world, 7);
        assertTrue(weak.method_6032() < 1000);
        assertTrue(strong.method_6032() < 1000);
        assertTrue(weak.method_6059(TensuraMobEffects.FEAR));
        assertTrue(weak.method_6059(class_1294.field_5911));
        assertFalse(strong.method_6059(TensuraMobEffects.FEAR));
    }

    @Test
    void finalPhaseAndBreathingSurviveSaveAndLoad() {
        RimuruOgreFightEntity rimuru = rimuru();
        rimuru.setFinalPhase(true);
        rimuru.setBreathing(42);
        RimuruOgreFightEntity loaded = new RimuruOgreFightEntity(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), world);
        // Round-trips the state through a new class_2487 into a separate entity to show that final
        // phase and breathing count are stored.
        loaded.method_5651(rimuru.method_5647(new class_2487()));
        assertTrue(loaded.isFinalPhase());
        assertEquals(42, loaded.getBreathing());
    }

    @Test
    void cloneCopiesNameEffectsAndSkillsAndNeverEntersTheFinalPhase() {
        Fixtures.Dummy source = spawn(world, DUMMY, 5, 64, 0);
        source.method_5665(class_2561.method_43470("Rimuru"));
        source.method_6092(new class_1293(class_1294.field_5912, 100, 1));
        ManasSkillInstance blade = learn(source, CommonSkills.WATER_BLADE.get());
        RimuruCloneEntity clone = spawn(world, NebEntityTypes.RIMURU_CLONE.get(), 0, 64, 0);
        // copySkills copies the name and effects and gives the clone its own Water Blade instance,
        // toggled on, while the source's stays off.
        clone.copySkills(source);
        assertEquals("Rimuru", clone.method_5477().getString());
        assertTrue(clone.method_6059(class_1294.field_5912));
        ManasSkillInstance copied = SkillAPI.getSkillsFrom(clone).getSkill(CommonSkills.WATER_BLADE.get()).orElseThrow();
        assertTrue(copied.isToggled());
        assertFalse(blade.isToggled());

        // The clone's effect is a separate object, not the source's instance.
        assertNotSame(source.method_6026().iterator().next(), clone.method_6026().iterator().next());
        RimuruCloneEntity slain = spawn(world, NebEntityTypes.RIMURU_CLONE.get(), 3, 64, 0);
        // A clone given a lethal hit ends with field_6272 set.
        slain.method_5643(new class_1282(class_8111.field_42320, null), 5000);
        assertTrue(slain.field_6272);

        // At 100 health the clone still does not enter the final phase. With 1 summoned second
        // left, it is removed within 20 ticks.
        clone.method_6033(100);
        TensuraStorages.getExistenceFrom(clone).setSummonedSecond(1);
        tick(world, 1);
        assertFalse(clone.isFinalPhase());
        tick(world, 19);
        assertTrue(clone.method_31481());
    }
}
