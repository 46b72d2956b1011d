/*
 * Checks Carrion against a stub world. It covers the switch to phase two by half health or by a
 * lethal hit, halved magic damage and roll-driven dodges, and regeneration and which effects he
 * accepts. It also covers his targeting rules, each fighting art picked by a fixed roll with its
 * animation, owner commands and NBT round trips. Fixtures supplies the world, fixed random sources
 * and dummy mobs. Fight builds a separate world per art, so one art's projectiles never count
 * toward another's. Dodges read the attacker's stubbed rolls and art choice reads Carrion's.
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrovia.manascore.race.api.ManasRace;
import io.github.jalrovia.manascore.race.api.RaceAPI;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.data.TensuraRaceTags;
import io.github.jalrovia.tensura.data.TensuraTags;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraSlashProjectile;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.storage.Alignment;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.lang.reflect.Method;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1407;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_8103;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class CarrionTest {
    /**
     * A fresh stub world per test, since JUnit builds a new instance for each test method.
     */
    private final class_3218 world = Fixtures.world();

    private CarrionEntity carrion() {
        // Spawned fresh, not loaded from a save, so he has his existence data.
        return spawn(world, NebEntityTypes.CARRION.get(), 0, 64, 0);
    }

    private static double base(CarrionEntity carrion, class_6880<net.minecraft.class_1320> attribute) {
        // The base value, without modifiers, so the phase boosts are checked as changes to the
        // base.
        return carrion.method_5996(attribute).method_6201();
    }

    @Test
    void phaseTwoStartsAtHalfHealthWithItsBoostsAndBlast() {
        CarrionEntity carrion = carrion();
        Fixtures.Dummy near = spawn(world, DUMMY, 5, 64, 0);
        Fixtures.Dummy far = spawn(world, DUMMY, 30, 64, 0);
        // One tick at full health keeps him in phase one.
        tick(world, 1);
        assertEquals(1, carrion.getPhase());
        // Read before the switch, so the +100000 gains can be measured against them.
        double maxMagicule = EnergyHelper.getMaxMagicule(carrion), maxAura = EnergyHelper.getMaxAura(carrion);
        // 2000 is half of his 4000 health, the phase-two line.
        carrion.method_6033(2000);
        tick(world, 2);
        assertEquals(2, carrion.getPhase());
        // After the switch: base armor 50, attack damage 100, knockback resistance 0.8 and
        // spiritual regeneration 50.
        assertEquals(50, base(carrion, class_5134.field_23724));
        assertEquals(100, base(carrion, class_5134.field_23721));
        assertEquals(0.8, base(carrion, class_5134.field_23718), 1.0E-6);
        assertEquals(50, base(carrion, TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION));
        IExistence existence = TensuraStorages.getExistenceFrom(carrion);
        assertEquals(maxMagicule + 100000, EnergyHelper.getMaxMagicule(carrion));
        assertEquals(maxMagicule + 100000, existence.getMagicule());
        assertEquals(maxAura + 100000, existence.getAura());
        assertEquals(3000, existence.getSpiritualHealth());
        // He is healed back to the full 4000 and now uses the flying kind of navigation.
        assertEquals(4000, carrion.method_6032());
        assertInstanceOf(class_1407.class, carrion.method_5942());
        // The blast takes 200 from the dummy 5 blocks away (1000 to 800) and pushes it along +x,
        // away from him; the dummy at 30 blocks keeps 1000.
        assertEquals(800, near.method_6032());
        assertTrue(near.method_18798().field_1352 > 0);
        assertEquals(1000, far.method_6032());
        // The boss bar changes its colour and style with the phase.
        assertEquals(class_1259.class_1260.field_5786, bossBar(carrion).method_5420());
        assertEquals(class_1259.class_1261.field_5791, bossBar(carrion).method_5415());
    }

    @Test
    void aLethalHitBeforePhaseTwoStartsItAndTheNextKills() {
        CarrionEntity carrion = carrion();
        Fixtures.Dummy attacker = spawn(world, DUMMY, 3, 64, 0);
        // With a 0.99 roll the attacker's hits land instead of being dodged.
        attacker.field_5974 = rolls(0.99F, 0);
        tick(world, 1);
        // 5000 against 4000 health would kill, but in phase one it starts phase two and heals him
        // to 4000 instead.
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 5000));
        assertEquals(2, carrion.getPhase());
        assertEquals(4000, carrion.method_6032());
        // The same lethal hit in phase two kills.
        carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 5000);
        assertFalse(carrion.method_5805());

        CarrionEntity second = carrion();
        // A hit of this damage type with no attacker kills him outright, even in phase one.
        second.method_5643(new class_1282(class_8111.field_44869, null), 5000);
        assertFalse(second.method_5805());
    }

    @Test
    void magicHurtsHalfAndDodgesFollowTheRolls() {
        CarrionEntity carrion = carrion();
        Fixtures.Dummy target = spawn(world, DUMMY, 30, 64, 0);
        Fixtures.Dummy attacker = spawn(world, DUMMY, 2, 64, 0);
        // The roll is 0.0, no tick has run and no target is set, yet the hit still lands.
        attacker.field_5974 = rolls(0.0F, 0);
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42320, attacker).tensura$setMagicType(Magic.MagicType.SPIRITUAL), 40));
        // SPIRITUAL magic is halved: 40 becomes 20, so 4000 goes to 3980.
        assertEquals(3980, carrion.method_6032());
        tick(world, 1);
        carrion.method_5980(target);
        attacker.field_5974 = rolls(0.99F, 0);
        // A non-magic 40 lands in full on a 0.99 roll: 3980 to 3940.
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 40));
        assertEquals(3940, carrion.method_6032());

        attacker.field_5974 = rolls(0.1F, 0);
        // A 0.1 roll dodges. The hit returns false, his hurt timer is set to 60, and he moves to
        // within 5 blocks of his target 30 blocks off.
        assertFalse(carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 40));
        assertEquals(60, carrion.field_6008);
        assertTrue(carrion.method_5739(target) <= 5);
        attacker.method_5996(TensuraAttributes.DODGE_NEGATE_CHANCE).method_6192(50);
        // A dodge-negate chance of 50 on the attacker makes the same 0.1 roll land.
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 40));
        attacker.method_5996(TensuraAttributes.DODGE_NEGATE_CHANCE).method_6192(0);
        class_3222 player = new class_3222(world, "Gazel");
        player.field_5974 = rolls(0.1F, 0);
        player.setCreative(true);
        // A creative player's hit lands on a 0.1 roll.
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42321, player), 40));
        // Once this damage type is in the tag, the attacker's 0.1 roll lands as well.
        class_8103.field_42242.add(class_8111.field_42320);
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42320, attacker), 40));
        // With zero base speed and another source type, a further 0.1 hit lands.
        carrion.method_5996(class_5134.field_23719).method_6192(0);
        assertTrue(carrion.method_5643(new class_1282(class_8111.field_42322, attacker), 40));
        // Four more full 40-point hits since 3940: 3940 - 160 = 3780.
        assertEquals(3780, carrion.method_6032());
    }

    @Test
    void regeneratesTakesTheHakiCoatAndRefusesOtherBuffs() {
        CarrionEntity carrion = carrion();
        IExistence existence = TensuraStorages.getExistenceFrom(carrion);
        // At 3000 of 4000 health he is hurt, so he regenerates.
        carrion.method_6033(3000);
        tick(world, 20);
        // Phase one, 20 ticks: health +12 and spiritual health +60.
        assertEquals(3012, carrion.method_6032());
        assertEquals(3060, existence.getSpiritualHealth());
        carrion.setPhase(2);
        tick(world, 20);
        // Phase two, 20 more ticks: health +4 and spiritual health +20.
        assertEquals(3016, carrion.method_6032());
        assertEquals(3080, existence.getSpiritualHealth());
        // The haki coat is not on after 40 ticks but is after 160 more.
        assertFalse(carrion.method_6059(TensuraMobEffects.HAKI_COAT));
        tick(world, 160);
        assertTrue(carrion.method_6059(TensuraMobEffects.HAKI_COAT));

        // A new effect tagged IGNORE_ANTI_MAGICULE is accepted, an identical untagged one is
        // refused, and the vanilla effect is accepted.
        class_6880<class_1291> tagged = class_6880.method_40223(new class_1291(class_4081.field_18271, 0));
        TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE.add(tagged.comp_349());
        assertTrue(carrion.method_6092(new class_1293(tagged, 100, 0)));
        assertFalse(carrion.method_6092(new class_1293(class_6880.method_40223(new class_1291(class_4081.field_18271, 0)), 100, 0)));
        assertTrue(carrion.method_6092(new class_1293(class_1294.field_5911, 100, 0)));

        // 150 blocks below the world's bottom, he is removed within 20 ticks.
        carrion.method_5814(0, world.method_31607() - 150, 0);
        tick(world, 20);
        assertTrue(carrion.method_31481());
    }

    @Test
    void targetsFollowAlignmentRaceAndTags() {
        CarrionEntity carrion = carrion();
        // Two separate entity types, so that each can carry one test tag.
        class_1299<Fixtures.Dummy> neutral = class_1299.class_1300.<Fixtures.Dummy>method_5903(Fixtures.Dummy::new, class_1311.field_6302).method_5905("test:neutral");
        class_1299<Fixtures.Dummy> hero = class_1299.class_1300.<Fixtures.Dummy>method_5903(Fixtures.Dummy::new, class_1311.field_6302).method_5905("test:hero");
        TensuraEntityTags.HINATA_NEUTRAL.add(neutral);
        TensuraEntityTags.HERO_BOSS.add(hero);
        Fixtures.Dummy weak = spawn(world, DUMMY, 5, 64, 0);
        // He never targets himself, and targets a weak dummy only once it targets him.
        assertFalse(carrion.shouldTarget(carrion));
        assertFalse(carrion.shouldTarget(weak));
        weak.method_5980(carrion);
        assertTrue(carrion.shouldTarget(weak));
        Fixtures.Dummy strong = spawn(world, DUMMY, 6, 64, 0);
        // 20000 EP on its own is not enough.
        EnergyHelper.setBaseMaxEP(strong, 20000);
        assertFalse(carrion.shouldTarget(strong));
        ManasRace human = new ManasRace();
        TensuraRaceTags.HUMAN_LIKE.add(human);
        // A human-like race is still refused until its alignment is MAJIN.
        RaceAPI.getRaceFrom(strong).setRace(human);
        assertFalse(carrion.shouldTarget(strong));
        TensuraStorages.getExistenceFrom(strong).setAlignment(Alignment.MAJIN);
        assertTrue(carrion.shouldTarget(strong));
        // A plain untagged race with NEUTRAL alignment is targeted.
        RaceAPI.getRaceFrom(strong).setRace(new ManasRace());
        TensuraStorages.getExistenceFrom(strong).setAlignment(Alignment.NEUTRAL);
        assertTrue(carrion.shouldTarget(strong));
        // A HERO_BOSS with 20000 EP is targeted, and a HINATA_NEUTRAL one is not even when it
        // targets him. Health 0 ends targeting the boss.
        Fixtures.Dummy boss = spawn(world, hero, 7, 64, 0);
        EnergyHelper.setBaseMaxEP(boss, 20000);
        assertTrue(carrion.shouldTarget(boss));
        Fixtures.Dummy hinata = spawn(world, neutral, 8, 64, 0);
        hinata.method_5980(carrion);
        assertFalse(carrion.shouldTarget(hinata));
        boss.method_6033(0);
        assertFalse(carrion.shouldTarget(boss));
    }

    @Test
    void theIdleGroupTargetsTheNearestPrey() {
        CarrionEntity carrion = carrion();
        Fixtures.Dummy strong = spawn(world, DUMMY, 3, 64, 0);
        EnergyHelper.setBaseMaxEP(strong, 20000);
        // Five ticks with only the strong dummy nearby leave him without a target.
        tick(world, 5);
        assertNull(carrion.method_5968());
        Fixtures.Dummy attacker = spawn(world, DUMMY, 6, 64, 0);
        attacker.method_5980(carrion);
        tick(world, 5);
        // The attacker 6 blocks off is taken although the strong dummy is nearer, because only the
        // attacker passes shouldTarget.
        assertSame(attacker, carrion.method_5968());
    }

    /** A fight in a world of its own: Carrion in the phase, with the rolls, and a sturdy target at the distance. */
    private record Fight(class_3218 world, CarrionEntity carrion, Fixtures.Dummy target) {
        /**
         * Each Fight has its own world, so projectiles from one art never appear in another's
         * counts.
         */
        static Fight of(int phase, float roll, double distance) {
            class_3218 world = Fixtures.world();
            CarrionEntity carrion = spawn(world, NebEntityTypes.CARRION.get(), 0, 64, 0);
            carrion.setPhase(phase);
            // Carrion's float rolls are fixed to this value, which picks the art; his int rolls
            // stay 0.
            carrion.field_5974 = rolls(roll, 0);
            // The target stands along z at the distance, with a million health so it survives
            // every art.
            Fixtures.Dummy target = Fixtures.sturdy(world, 0, 64, distance);
            carrion.method_5980(target);
            return new Fight(world, carrion, target);
        }

        /** Ticks until the target is hurt, at most the ticks given. */
        float firstHit(int ticks) {
            // Stops on the first tick the target's health falls and returns that first hit's
            // damage, or 0 if no hit came.
            for (int i = 0; i < ticks && target.method_6032() == 1.0E6F; i++) world.method_18765();
            return 1.0E6F - target.method_6032();
        }

        <T> int spawned(Class<T> kind, int ticks) {
            // Counts distinct entities seen across the ticks, so short-lived projectiles still
            // count.
            return Fixtures.seen(world, kind, ticks).size();
        }

        String playing() {
            // The name of the first stage of miscController's current animation, with the model
            // prefix cut off.
            return carrion.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("miscController").getCurrentRawAnimation()
                    .getAnimationStages().get(0).animationName().replace("animation.royal_beast_carrion.", "");
        }
    }

    @Test
    void fightArtsFireThroughTheBrainWithTheirAnimations() {
        // Phase two, roll 0.04, 10 blocks: the lion punch closes to within 5 blocks and first hits
        // for 800.
        Fight punch = Fight.of(2, 0.04F, 10);
        assertEquals(800, punch.firstHit(30));
        assertTrue(punch.carrion().method_5739(punch.target()) <= 5);
        assertEquals("lion_punch", punch.playing());
        // Roll 0.051 gives the beast roar. It spawns no beam on its first tick, then 11 over 39
        // ticks, each dealing 800 AURA_BULLET damage: 11 × 800 = 8800 off the target.
        Fight roar = Fight.of(2, 0.051F, 10);
        assertEquals(0, roar.spawned(SolarBeamProjectile.class, 1));
        assertEquals("beast_roar", roar.playing());
        assertEquals(11, roar.spawned(SolarBeamProjectile.class, 39));
        assertTrue(roar.target().lastSource.method_49708(TensuraDamageTypes.AURA_BULLET));
        assertEquals(1.0E6F - 11 * 800, roar.target().method_6032());
        // Phase one, roll 0.08: the elephant stampede fires 32 aura bullets over 49 ticks.
        Fight stampede = Fight.of(1, 0.08F, 10);
        assertEquals(0, stampede.spawned(AuraBulletProjectile.class, 1));
        assertEquals("elephant_stampede", stampede.playing());
        assertEquals(32, stampede.spawned(AuraBulletProjectile.class, 49));
        // Roll 0.15 at 1.5 blocks: the tiger talon fires 3 aura slashes in 11 ticks for at least
        // 240 damage.
        Fight combination = Fight.of(1, 0.15F, 1.5);
        assertEquals(3, combination.spawned(AuraSlashProjectile.class, 11));
        assertTrue(combination.target().method_6032() <= 1.0E6F - 240);
        assertEquals("tiger_talon", combination.playing());
        // Roll 0.25 at 10 blocks: the halberd swing fires one aura slash within 6 ticks.
        Fight slash = Fight.of(1, 0.25F, 10);
        assertEquals(1, slash.spawned(AuraSlashProjectile.class, 6));
        assertEquals("halberd_swing", slash.playing());
        // Roll 0.9 in melee range: a plain halberd hit of 80 within 10 ticks, as a poke or a
        // swing.
        Fight melee = Fight.of(1, 0.9F, 1.5);
        assertEquals(80, melee.firstHit(10));
        assertTrue(melee.playing().equals("halberd_poke") || melee.playing().equals("halberd_swing"));
        // The 0.04 roll that gave the punch in phase two makes no solar beams in phase one.
        assertEquals(0, Fight.of(1, 0.04F, 10).spawned(SolarBeamProjectile.class, 40));
    }

    @Test
    void ownerCyclesCommandsAndEatingHeals() throws ReflectiveOperationException {
        CarrionEntity carrion = carrion();
        class_3222 owner = new class_3222(world, "Owner");
        class_3222 stranger = new class_3222(world, "Stranger");
        world.method_8649(owner);
        world.method_8649(stranger);
        // The protected drop-chance hook is reached by reflection. It gives 2 for the main hand
        // while he is untamed and 0 once he has an owner.
        Method dropChance = CarrionEntity.class.getDeclaredMethod("method_5929", class_1304.class);
        dropChance.setAccessible(true);
        assertEquals(2F, dropChance.invoke(carrion, class_1304.field_6173));
        carrion.method_6170(owner);
        assertEquals(0F, dropChance.invoke(carrion, class_1304.field_6173));
        // A stranger's interaction passes and leaves the command at 0; the owner's interaction is
        // accepted and steps it to 1.
        assertEquals(class_1269.field_5811, carrion.method_5992(stranger, class_1268.field_5808));
        assertEquals(0, carrion.getCommand());
        assertTrue(carrion.method_5992(owner, class_1268.field_5808).method_23665());
        assertEquals(1, carrion.getCommand());
        // From 100 health, the eat hook heals 3.
        carrion.method_6033(100);
        carrion.method_5983();
        assertEquals(103, carrion.method_6032());
    }

    @Test
    void phaseFlyingAndNameSurviveSaveAndLoad() {
        CarrionEntity carrion = carrion();
        carrion.setPhase(2);
        carrion.setFlying(true);
        // The custom name has to reach the loaded copy's boss bar.
        carrion.method_5665(class_2561.method_43470("Beast King"));
        CarrionEntity loaded = new CarrionEntity(NebEntityTypes.CARRION.get(), world);
        // A new Carrion reads the first one's NBT, as loading a save would.
        loaded.method_5651(carrion.method_5647(new class_2487()));
        assertEquals(2, loaded.getPhase());
        assertTrue(loaded.method_6581());
        assertEquals("Beast King", bossBar(loaded).method_5414().getString());
    }
}
