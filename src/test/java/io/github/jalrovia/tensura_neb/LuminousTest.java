/*
 * Checks Luminous in stub worlds. It covers the switch to phase two, surviving a lethal hit, and
 * how her hurt handling treats greater spirits, dodges and her disintegration barrier and calls
 * spirits in. It also covers her regeneration and cooldowns, each spell picked by a fixed roll,
 * NBT round trips and the cap on energy she drains. Spell gives each spell test its own world,
 * with 100000 EP and 50000 magicule. A barrier is attached by writing its UUID under
 * Disintegration into her NBT and reading that NBT back.
 */
package io.github.jalrovia.tensura_neb;

import static io.github.jalrovia.tensura_neb.Fixtures.DUMMY;
import static io.github.jalrovia.tensura_neb.Fixtures.rolls;
import static io.github.jalrovia.tensura_neb.Fixtures.spawn;
import static io.github.jalrovia.tensura_neb.Fixtures.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.magic.MagicCircle;
import io.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import io.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import io.github.jalrovia.tensura.entity.magic.field.DeathBlessingField;
import io.github.jalrovia.tensura.entity.magic.field.ShadowBindHands;
import io.github.jalrovia.tensura.entity.template.GreaterSpiritEntity;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1407;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class LuminousTest {
    /**
     * A greater-spirit type built under the tensura:greater_spirit id, for the spirits spawned in
     * these tests.
     */
    private static final class_1299<GreaterSpiritEntity> SPIRIT = class_1299.class_1300.<GreaterSpiritEntity>method_5903(GreaterSpiritEntity::new, class_1311.field_6302).method_5905("tensura:greater_spirit");
    private final class_3218 world = Fixtures.world();

    private LuminousValentineEntity luminous() {
        return spawn(world, NebEntityTypes.LUMINOUS_VALENTINE.get(), 0, 64, 0);
    }

    @Test
    void phaseTwoRefillsArmsAndBlastsWithHolyDamage() {
        LuminousValentineEntity luminous = luminous();
        ManasSkillInstance regeneration = SkillAPI.getSkillsFrom(luminous).getSkill(ExtraSkills.INFINITE_REGENERATION.get()).orElseThrow();
        Fixtures.Dummy near = spawn(world, DUMMY, 5, 64, 0);
        Fixtures.Dummy far = spawn(world, DUMMY, 30, 64, 0);
        IExistence existence = TensuraStorages.getExistenceFrom(luminous);
        // With max magicule 1000, the drop to 499 below is under half and starts phase two.
        existence.setMaxMagicule(1000);
        existence.setMaxAura(500);
        // An effect and a death-bless cooldown that the phase change is expected to clear.
        luminous.method_6092(new class_1293(class_1294.field_5911, 400, 0));
        luminous.deathBlessCooldown = 300;
        tick(world, 1);
        assertEquals(1, luminous.getPhase());
        // 499 magicule, below half of 1000, triggers phase two on the next tick.
        TensuraStorages.getExistenceFrom(luminous).setMagicule(499);
        tick(world, 1);
        assertEquals(2, luminous.getPhase());
        assertEquals(50, luminous.method_5996(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION).method_6201());
        // Phase two clears the effect and refills magicule to 1000 and aura to 500. It also sets
        // spiritual health to 100, maxes regeneration mastery and resets the death-bless cooldown.
        assertFalse(luminous.method_6059(class_1294.field_5911));
        assertEquals(1000, existence.getMagicule());
        assertEquals(500, existence.getAura());
        assertEquals(100, existence.getSpiritualHealth());
        assertEquals(regeneration.getMaxMastery(), regeneration.getMastery());
        assertEquals(0, luminous.deathBlessCooldown);
        // She arms herself with Night Rose and switches to flying navigation.
        assertTrue(luminous.method_6047().method_31574(NebItems.NIGHT_ROSE.get()));
        assertInstanceOf(class_1407.class, luminous.method_5942());
        // The blast deals 200 holy damage with barrier-bypass level 1 to the dummy 5 blocks off
        // and pushes it along +x; the one at 30 blocks is untouched.
        assertEquals(800, near.method_6032());
        assertTrue(near.lastSource.method_49708(TensuraDamageTypes.HOLY_DAMAGE));
        assertEquals(1, near.lastSource.tensura$getBarrierBypassLevel());
        assertTrue(near.method_18798().field_1352 > 0);
        assertEquals(1000, far.method_6032());
    }

    @Test
    void halfHealthOrALethalHitStartsPhaseTwoAndTheNextLethalHitKills() {
        LuminousValentineEntity luminous = luminous();
        tick(world, 1);
        // 4000 is half of her 8000 health; phase two heals her back to 8000.
        luminous.method_6033(4000);
        tick(world, 1);
        assertEquals(2, luminous.getPhase());
        assertEquals(8000, luminous.method_6032());

        LuminousValentineEntity second = luminous();
        Fixtures.Dummy attacker = spawn(world, DUMMY, 3, 64, 0);
        attacker.field_5974 = rolls(0.99F, 0);
        tick(world, 1);
        // 9000 would kill her from 8000, but in phase one she survives into phase two.
        assertTrue(second.method_5643(new class_1282(class_8111.field_42320, attacker), 9000));
        assertEquals(2, second.getPhase());
        assertTrue(second.method_5805());
        second.method_5643(new class_1282(class_8111.field_42320, attacker), 9000);
        assertFalse(second.method_5805());
        LuminousValentineEntity third = luminous();
        // This damage type with no attacker kills her outright in phase one.
        third.method_5643(new class_1282(class_8111.field_42347, null), 9000);
        assertFalse(third.method_5805());
    }

    @Test
    void hurtIgnoresSpiritsDodgesBreaksTheBarrierAndCallsSpiritsIn() {
        LuminousValentineEntity luminous = luminous();
        GreaterSpiritEntity spirit = spawn(world, SPIRIT, 10, 64, 0);
        GreaterSpiritEntity tamedSpirit = spawn(world, SPIRIT, 12, 64, 0);
        // Tamed; this spirit keeps no target later when she calls spirits in.
        tamedSpirit.method_6173(true, false);
        spirit.field_5974 = rolls(0.0F, 0);
        // A wild greater spirit's hit does nothing: it returns false and her health stays 8000.
        assertFalse(luminous.method_5643(new class_1282(class_8111.field_42320, spirit), 100));
        assertEquals(8000, luminous.method_6032());
        tick(world, 1);

        Fixtures.Dummy target = spawn(world, DUMMY, 30, 64, 0);
        Fixtures.Dummy attacker = spawn(world, DUMMY, 2, 64, 0);
        luminous.method_5980(target);
        attacker.field_5974 = rolls(0.1F, 0);
        // A 0.1 roll dodges: she lands within 5 blocks of her target 30 blocks away, and her hurt
        // timer is set to 60.
        assertFalse(luminous.method_5643(new class_1282(class_8111.field_42320, attacker), 100));
        assertTrue(luminous.method_5739(target) <= 5);
        assertEquals(60, luminous.field_6008);

        // Her NBT is read back with this barrier's UUID under Disintegration, so she tracks it.
        DisintegrationEntity barrier = new DisintegrationEntity(world, luminous);
        world.method_8649(barrier);
        class_2487 nbt = luminous.method_5647(new class_2487());
        nbt.method_25927("Disintegration", barrier.method_5667());
        luminous.method_5651(nbt);
        attacker.field_5974 = rolls(0.99F, 0);
        // ASPECTUAL magic is halved, 100 to 50 (8000 to 7950). The hit breaks the barrier and
        // starts its 1000-tick cooldown.
        assertTrue(luminous.method_5643(new class_1282(class_8111.field_42320, attacker).tensura$setMagicType(Magic.MagicType.ASPECTUAL), 100));
        assertEquals(7950, luminous.method_6032());
        assertTrue(barrier.method_31481());
        assertEquals(1000, luminous.disintegrationCooldown);
        // The hit sets the wild spirit on the attacker; the tamed spirit stays without a target.
        assertSame(attacker, spirit.method_5968());
        assertNull(tamedSpirit.method_5968());

        spirit.method_5980(null);
        class_3222 player = new class_3222(world, "Hinata");
        player.field_5974 = rolls(0.99F, 0);
        player.setCreative(true);
        // Hits from a creative or a spectator player land but bring no spirit in.
        assertTrue(luminous.method_5643(new class_1282(class_8111.field_42321, player), 100));
        player.setCreative(false);
        player.setSpectator(true);
        assertTrue(luminous.method_5643(new class_1282(class_8111.field_42321, player), 100));
        assertNull(spirit.method_5968());
    }

    @Test
    void regeneratesWhileHurtWithABigHealEveryTenSecondsAndCountsCooldownsDown() {
        LuminousValentineEntity luminous = luminous();
        IExistence existence = TensuraStorages.getExistenceFrom(luminous);
        // Spiritual health is at 100 and both cooldowns are running. 200 ticks at full health
        // clear both cooldowns and give her the haki coat.
        existence.setSpiritualHealth(100);
        luminous.embraceDrainCooldown = 100;
        luminous.disintegrationCooldown = 150;
        tick(world, 200);
        assertTrue(luminous.method_6059(TensuraMobEffects.HAKI_COAT));
        assertEquals(0, luminous.embraceDrainCooldown);
        assertEquals(0, luminous.disintegrationCooldown);
        assertEquals(8000, luminous.method_6032());

        luminous.method_6033(6000);
        existence.setSpiritualHealth(0);
        tick(world, 20);
        // One second hurt in phase one: health +10 and spiritual health +50.
        assertEquals(6010, luminous.method_6032());
        assertEquals(50, existence.getSpiritualHealth());
        tick(world, 180);
        // Over the next nine seconds health gains 580, far beyond nine 10-point heals (90),
        // because the ten-second big heal falls in this span; spiritual health reaches 750.
        assertEquals(6590, luminous.method_6032());
        assertEquals(750, existence.getSpiritualHealth());
        // While hurt she has the vanilla effect and has lost the haki coat.
        assertTrue(luminous.method_6059(class_1294.field_5912));
        assertFalse(luminous.method_6059(TensuraMobEffects.HAKI_COAT));
        luminous.setPhase(2);
        tick(world, 20);
        // Phase two doubles both rates: +20 health and +100 spiritual health per second.
        assertEquals(6610, luminous.method_6032());
        assertEquals(850, existence.getSpiritualHealth());

        // With a target set and a barrier tracked, the next 20 ticks heal nothing.
        luminous.field_5974 = rolls(0.99F, 0);
        luminous.method_5980(spawn(world, DUMMY, 3, 64, 0));
        DisintegrationEntity barrier = new DisintegrationEntity(world, luminous);
        world.method_8649(barrier);
        class_2487 nbt = luminous.method_5647(new class_2487());
        nbt.method_25927("Disintegration", barrier.method_5667());
        luminous.method_5651(nbt);
        tick(world, 20);
        assertEquals(6610, luminous.method_6032());
    }

    /** A fight in a world of its own: Luminous (100000 EP) in the phase, with the rolls, and a sturdy target at the distance. */
    private record Spell(class_3218 world, LuminousValentineEntity luminous, Fixtures.Dummy target) {
        /**
         * Each Spell gets 100000 base EP, 50000 magicule and a sturdy target along z at the
         * distance; her int rolls stay 0.
         */
        static Spell of(int phase, float roll, double distance) {
            class_3218 world = Fixtures.world();
            LuminousValentineEntity luminous = spawn(world, NebEntityTypes.LUMINOUS_VALENTINE.get(), 0, 64, 0);
            luminous.setPhase(phase);
            luminous.field_5974 = rolls(roll, 0);
            EnergyHelper.setBaseMaxEP(luminous, 100000);
            TensuraStorages.getExistenceFrom(luminous).setMagicule(50000);
            Fixtures.Dummy target = Fixtures.sturdy(world, 0, 64, distance);
            luminous.method_5980(target);
            return new Spell(world, luminous, target);
        }

        void tick(int times) {
            Fixtures.tick(world, times);
        }

        <T> List<T> all(Class<T> kind) {
            // Only entities alive right now, unlike Fixtures.seen.
            return world.entities().stream().filter(kind::isInstance).map(kind::cast).toList();
        }

        boolean tracksBarrier() {
            // True while her saved NBT holds a Disintegration UUID.
            return luminous.method_5647(new class_2487()).method_10545("Disintegration");
        }
    }

    @Test
    void embraceDrainAndBindingSpellsFireThroughTheBrain() {
        Spell embrace = Spell.of(1, 0.15F, 6);
        // Gives the target 300000 magicule, even past its maximum.
        EnergyHelper.gainMagicule(embrace.target(), 300000, EnergyHelper.GainType.NORMAL_EXCEED_MAX);
        embrace.tick(1);
        // Roll 0.15 at 6 blocks: the embrace drain pulls her to within 3 blocks and puts
        // LUST_EMBRACEMENT on both of them.
        assertTrue(embrace.luminous().method_5739(embrace.target()) <= 3);
        assertTrue(embrace.target().method_6059(TensuraMobEffects.LUST_EMBRACEMENT));
        assertTrue(embrace.luminous().method_6059(TensuraMobEffects.LUST_EMBRACEMENT));
        embrace.tick(20);
        // After 20 ticks the target is down to 200000 magicule and has lost 100 health.
        assertEquals(200000, TensuraStorages.getExistenceFrom(embrace.target()).getMagicule());
        assertEquals(1.0E6F - 100, embrace.target().method_6032());

        // Roll 0.05 at 20 blocks: after 12 ticks there is one magic circle and shadow hands on the
        // target, with 101 damage and effect amplifier 10.
        Spell bind = Spell.of(1, 0.05F, 20);
        bind.tick(12);
        assertEquals(1, bind.all(MagicCircle.class).size());
        ShadowBindHands hands = bind.all(ShadowBindHands.class).get(0);
        assertSame(bind.target(), hands.getTarget());
        assertEquals(101, hands.getDamage());
        assertEquals(10, hands.getMobEffect().method_5578());
        Spell resistant = Spell.of(1, 0.05F, 20);
        SkillHelper.learnSkill(resistant.target(), toggled(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get()));
        resistant.tick(12);
        // Darkness attack resistance, switched on, lowers the amplifier to 2; nullification stops
        // the hands entirely.
        assertEquals(2, resistant.all(ShadowBindHands.class).get(0).getMobEffect().method_5578());
        Spell immune = Spell.of(1, 0.05F, 20);
        SkillHelper.learnSkill(immune.target(), toggled(ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get()));
        immune.tick(12);
        assertTrue(immune.all(ShadowBindHands.class).isEmpty());

        // At 49 blocks with the embrace cooling down, the same roll fires a blood ray with 200
        // damage and range 40, which lands within 10 more ticks.
        Spell ray = Spell.of(1, 0.05F, 49);
        ray.luminous().embraceDrainCooldown = 800;
        ray.tick(12);
        BloodRayProjectile bloodRay = ray.all(BloodRayProjectile.class).get(0);
        assertEquals(200, bloodRay.getDamage());
        assertEquals(40, bloodRay.getRange());
        ray.tick(10);
        assertEquals(1.0E6F - 200, ray.target().method_6032());
    }

    private static ManasSkillInstance toggled(io.github.jalrovia.manascore.skill.api.ManasSkill skill) {
        // A default instance switched on, so the resistance is active once learned.
        ManasSkillInstance instance = skill.createDefaultInstance();
        instance.setToggled(true);
        return instance;
    }

    @Test
    void disintegrationMindControlAndBlessingFireThroughTheBrain() {
        Spell caught = Spell.of(2, 0.15F, 5);
        // Phase two, roll 0.15 at 5 blocks, with embrace and death bless cooling down: she puts a
        // disintegration barrier at the target's position, gives it movement interference, and her
        // navigation stops.
        caught.luminous().embraceDrainCooldown = 800;
        caught.luminous().deathBlessCooldown = 600;
        caught.tick(1);
        DisintegrationEntity barrier = caught.all(DisintegrationEntity.class).get(0);
        assertEquals(barrier.method_19538(), caught.target().method_19538());
        assertTrue(caught.target().method_6059(TensuraMobEffects.MOVEMENT_INTERFERENCE));
        assertTrue(caught.luminous().method_5942().method_6357());
        caught.tick(1);
        // The barrier's UUID appears in her NBT from the next tick.
        assertTrue(caught.tracksBarrier());
        // Moving the target 40 blocks off removes the barrier, and she stops tracking it.
        caught.target().method_5814(0, 64, 40);
        caught.tick(1);
        assertTrue(barrier.method_31481());
        assertFalse(caught.tracksBarrier());

        // Roll 0.05 at 5 blocks, with embrace and disintegration cooling down. After 16 ticks a
        // nearby dummy turns on her target. A greater spirit, a dummy with spiritual attack
        // nullification and a 200000 EP dummy are left alone.
        Spell mind = Spell.of(1, 0.05F, 5);
        mind.luminous().embraceDrainCooldown = 800;
        mind.luminous().disintegrationCooldown = 1000;
        Fixtures.Dummy charmed = spawn(mind.world(), DUMMY, 10, 64, 0);
        GreaterSpiritEntity spirit = spawn(mind.world(), SPIRIT, 12, 64, 0);
        Fixtures.Dummy nullified = spawn(mind.world(), DUMMY, 14, 64, 0);
        SkillHelper.learnSkill(nullified, toggled(ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get()));
        Fixtures.Dummy strong = spawn(mind.world(), DUMMY, 16, 64, 0);
        EnergyHelper.setBaseMaxEP(strong, 200000);
        mind.tick(16);
        assertSame(mind.target(), charmed.method_5968());
        assertNull(spirit.method_5968());
        assertNull(nullified.method_5968());
        assertNull(strong.method_5968());

        // Roll 0.15 with no cooldowns set casts the death blessing in phase two but not in phase
        // one.
        Spell blessing = Spell.of(2, 0.15F, 5);
        blessing.tick(1);
        assertEquals(1, blessing.all(DeathBlessingField.class).size());
        // Set to 600 by the brain, then counted down once in the same tick.
        assertEquals(599, blessing.luminous().deathBlessCooldown);
        Spell early = Spell.of(1, 0.15F, 5);
        early.tick(1);
        assertTrue(early.all(DeathBlessingField.class).isEmpty());
    }

    @Test
    void phaseFlyingAndTheBarrierSurviveSaveAndLoad() {
        LuminousValentineEntity luminous = luminous();
        luminous.setPhase(2);
        luminous.setFlying(true);
        class_2487 nbt = luminous.method_5647(new class_2487());
        // A random UUID with no entity behind it still survives the round trip.
        java.util.UUID barrier = java.util.UUID.randomUUID();
        nbt.method_25927("Disintegration", barrier);
        LuminousValentineEntity loaded = new LuminousValentineEntity(NebEntityTypes.LUMINOUS_VALENTINE.get(), world);
        loaded.method_5651(nbt);
        assertEquals(2, loaded.getPhase());
        assertTrue(loaded.method_6581());
        assertEquals(barrier, loaded.method_5647(new class_2487()).method_25926("Disintegration"));
    }

    @Test
    void drainsWonByLuminousStopAtHerMaximum() {
        LuminousValentineEntity luminous = luminous();
        Fixtures.Dummy other = spawn(world, DUMMY, 5, 64, 0);
        Fixtures.Dummy victim = spawn(world, DUMMY, 3, 64, 0);
        // Luminous has max 1000 and is empty; the other dummy is filled to its max of 1000.
        TensuraStorages.getExistenceFrom(luminous).setMaxMagicule(1000);
        TensuraStorages.getExistenceFrom(luminous).setMagicule(0);
        EnergyHelper.gainMagicule(other, 1000, EnergyHelper.GainType.MAX);
        EnergyHelper.gainMagicule(victim, 10000, EnergyHelper.GainType.NORMAL_EXCEED_MAX);
        // Of the 3000 drained she keeps only up to her 1000 maximum, yet the victim still loses
        // all 3000 (10000 to 7000).
        assertTrue(EnergyHelper.drainEnergy(victim, luminous, 3000, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL_EXCEED_MAX));
        assertEquals(1000, TensuraStorages.getExistenceFrom(luminous).getMagicule());
        assertEquals(7000, TensuraStorages.getExistenceFrom(victim).getMagicule());
        // Another drainer with NORMAL_EXCEED_MAX goes past its 1000 max to 3000.
        assertTrue(EnergyHelper.drainEnergy(victim, other, 3000, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL_EXCEED_MAX));
        assertEquals(3000, TensuraStorages.getExistenceFrom(other).getMagicule());
        // With GainType.MAX, draining 1000 raises her max magicule to 2000, and the victim falls
        // from 4000 to 3000.
        assertTrue(EnergyHelper.drainEnergy(victim, luminous, 1000, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.MAX));
        assertEquals(2000, EnergyHelper.getMaxMagicule(luminous));
        assertEquals(3000, TensuraStorages.getExistenceFrom(victim).getMagicule());
    }
}
