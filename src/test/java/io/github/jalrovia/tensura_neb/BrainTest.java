/*
 * Drives Rimuru's fight brain through real world ticks. Each test places a player at a chosen
 * distance, spawns Rimuru at the origin with a fixed seed and with or without skills, then ticks
 * and checks which move the first ticks produce. The tests cover teleporting to a far target,
 * melee, the delayed water blade, keeping range with a bow, no attacks while breathing and nothing
 * at all without a target. The world and player are per-test instance fields, and the loader is
 * started as a server once before any test.
 */
package io.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Rimuru's brain, run by his mob tick as the world ticks; his seeded random makes every roll repeatable. */
class BrainTest {
    private final class_3218 world = new class_3218();
    private final class_3222 player = new class_3222(world, "Target");

    @BeforeAll
    static void startServer() {
        FabricLoaderImpl.start(EnvType.SERVER);
    }

    /** The player x blocks away, then Rimuru (seeded after his spawn; without skills, as loaded from a save, he gets no existence data). */
    private RimuruOgreFightEntity spawn(double x, long seed, boolean skills, boolean target) {
        // The player is placed and added first, so the target already stands in the world when
        // Rimuru spawns.
        player.method_5814(x, 64.0, 0.0);
        world.method_8649(player);
        RimuruOgreFightEntity rimuru = NebEntityTypes.RIMURU_OGRE_FIGHT.get().method_5883(world);
        // Reading his own NBT before spawn setup makes him count as loaded, so he gets no
        // existence data and no skills.
        if (!skills) Fixtures.fromSave(rimuru);
        rimuru.method_5814(0.0, 64.0, 0.0);
        rimuru.method_5943(world, world.method_8404(rimuru.method_24515()), class_3730.field_16459, null);
        world.method_8649(rimuru);
        // Reseeding after method_5943 means rolls used during spawn setup do not shift the
        // sequence the brain then reads.
        rimuru.field_5974.method_43052(seed);
        if (target) rimuru.method_5980(player);
        return rimuru;
    }

    private boolean hasWaterBlade() {
        // Any water blade in the world counts, whoever fired it.
        return world.entities().stream().anyMatch(WaterBladeProjectile.class::isInstance);
    }

    @Test
    void teleportsWithinHisRadiusOfAFarTarget() {
        RimuruOgreFightEntity rimuru = spawn(40.0, 1L, false, true);

        // 40 blocks is beyond every teleportToTargetAfter answer (10, 20 or 32); his radius is 10.
        world.method_18765();

        // He starts 40 blocks off, so being within 10 after a single tick can only come from the
        // teleport.
        assertTrue(rimuru.method_5739(player) <= 10.0F, "distance after one tick: " + rimuru.method_5739(player));
    }

    @Test
    void hitsInMeleeWithNoSkillsLearned() {
        RimuruOgreFightEntity rimuru = spawn(1.5, 1L, false, true);

        // The melee attack starts on the first tick (within reach 2 + 0.3) and hits one tick later.
        world.method_18765();
        // Health is still 20 after the first tick: the attack starts now and its damage lands on
        // the next tick.
        assertEquals(20.0F, player.method_6032());
        assertTrue(rimuru.handSwinging, "melee whenStarting swings the main hand");
        world.method_18765();

        assertEquals(0.0F, player.method_6032(), "50 attack damage against 20 health");
        assertSame(rimuru, player.method_6065());
        assertEquals(0, rimuru.getBreathing());
        assertFalse(hasWaterBlade());
    }

    @Test
    void firesTheWaterBladeAheadOfMeleeWhenItsRollPasses() {
        spawn(1.5, 0L, true, true);

        // With seed 0 the water blade's 0.4 roll passes on the first tick; it fires 5 ticks later.
        for (int tick = 0; tick < 5; tick++) {
            world.method_18765();
            // Ticks 0 to 4 are the blade's 5-tick delay; melee stays quiet in that window even
            // though the player is in reach.
            assertFalse(hasWaterBlade(), "no blade before its delay, tick " + tick);
            assertEquals(20.0F, player.method_6032(), "no melee hit meanwhile, tick " + tick);
        }
        world.method_18765();

        assertTrue(hasWaterBlade());
    }

    @Test
    void meleeWhenTheWaterBladeRollFails() {
        // Same spawn as above, but seed 1 makes the blade roll fail, so melee follows the
        // no-skills timing of a hit on the second tick.
        spawn(1.5, 1L, true, true);

        world.method_18765();
        world.method_18765();

        assertEquals(0.0F, player.method_6032());
        assertFalse(hasWaterBlade());
    }

    @Test
    void withABowInHandHeStrafesInsteadOfClosingIn() {
        RimuruOgreFightEntity rimuru = spawn(6.0, 1L, false, true);
        // A bow in the main hand switches him to keeping his range.
        rimuru.method_5673(class_1304.field_6173, new class_1753(new class_1792.class_1793()).method_7854());

        for (int tick = 0; tick < 10; tick++) world.method_18765();

        // After 10 ticks he is still at least the starting 6 blocks away.
        assertTrue(rimuru.method_5739(player) >= 6.0F, "distance: " + rimuru.method_5739(player));
    }

    @Test
    void noAttackStartsWhileBreathing() {
        RimuruOgreFightEntity rimuru = spawn(1.5, 0L, true, true);
        // The test expects 80 breathing to stay above 0 through all 60 checked ticks.
        rimuru.setBreathing(80);

        for (int tick = 0; tick < 60; tick++) {
            world.method_18765();
            assertTrue(rimuru.getBreathing() > 0);
            assertFalse(rimuru.handSwinging, "no melee or water blade swing, tick " + tick);
            assertFalse(hasWaterBlade(), "no water blade, tick " + tick);
        }
    }

    @Test
    void withNoTargetTheFightGroupDoesNotRun() {
        // No target is set, and none is picked up in 100 ticks, though the player stands 1.5
        // blocks away.
        RimuruOgreFightEntity rimuru = spawn(1.5, 0L, true, false);

        for (int tick = 0; tick < 100; tick++) world.method_18765();

        assertNull(rimuru.method_5968());
        assertFalse(rimuru.handSwinging);
        assertFalse(hasWaterBlade());
        assertEquals(20.0F, player.method_6032());
    }
}
