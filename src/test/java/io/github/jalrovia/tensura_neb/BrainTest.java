package io.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Rimuru's brain as the game stand-in ticks it: the world ticks Rimuru, whose mob tick runs the
 * brain. Rimuru's random is seeded after his spawn, so every roll of a run is repeatable.
 */
class BrainTest {
    @BeforeAll
    static void startServer() {
        FabricLoaderImpl.start(EnvType.SERVER);
    }

    private static RimuruOgreFightEntity spawnRimuru(class_3218 world, long seed) {
        RimuruOgreFightEntity rimuru = NebEntityTypes.RIMURU_OGRE_FIGHT.get().method_5883(world);
        rimuru.method_5814(0.0, 64.0, 0.0);
        rimuru.method_5943(world, world.method_8404(rimuru.method_24515()), class_3730.field_16459, null);
        world.method_8649(rimuru);
        rimuru.field_5974.method_43052(seed);
        return rimuru;
    }

    private static class_3222 spawnPlayer(class_3218 world, double x) {
        class_3222 player = new class_3222(world, "Target");
        player.method_5814(x, 64.0, 0.0);
        world.method_8649(player);
        return player;
    }

    private static boolean hasWaterBlade(class_3218 world) {
        return world.entities().stream().anyMatch(entity -> entity instanceof WaterBladeProjectile);
    }

    private static void learnWaterBlade(RimuruOgreFightEntity rimuru) {
        SkillHelper.learnSkill(rimuru, CommonSkills.WATER_BLADE.get().createDefaultInstance());
    }

    @Test
    void teleportsWithinHisRadiusOfAFarTarget() {
        class_3218 world = new class_3218();
        class_3222 target = spawnPlayer(world, 40.0);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 1L);
        rimuru.method_5980(target);

        // 40 blocks is beyond every teleportToTargetAfter answer (10, 20 or 32); his radius is 10.
        world.method_18765();

        assertTrue(rimuru.method_5739(target) <= 10.0F, "distance after one tick: " + rimuru.method_5739(target));
    }

    @Test
    void hitsInMeleeWithNoSkillsLearned() {
        class_3218 world = new class_3218();
        class_3222 target = spawnPlayer(world, 1.5);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 1L);
        rimuru.method_5980(target);

        // The melee attack starts on the first tick (within reach 2 + 0.3) and hits one tick later.
        world.method_18765();
        assertEquals(20.0F, target.method_6032());
        assertTrue(rimuru.handSwinging, "melee whenStarting swings the main hand");
        world.method_18765();

        assertEquals(0.0F, target.method_6032(), "50 attack damage against 20 health");
        assertSame(rimuru, target.method_6065());
        assertEquals(0, rimuru.getBreathing());
        assertFalse(hasWaterBlade(world));
    }

    @Test
    void firesTheWaterBladeAheadOfMeleeWhenItsRollPasses() {
        class_3218 world = new class_3218();
        class_3222 target = spawnPlayer(world, 1.5);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 0L);
        learnWaterBlade(rimuru);
        rimuru.method_5980(target);

        // With seed 0 the water blade's 0.4 roll passes on the first tick; it fires 5 ticks later.
        for (int tick = 0; tick < 5; tick++) {
            world.method_18765();
            assertFalse(hasWaterBlade(world), "no blade before its delay, tick " + tick);
            assertEquals(20.0F, target.method_6032(), "no melee hit meanwhile, tick " + tick);
        }
        world.method_18765();

        assertTrue(hasWaterBlade(world));
    }

    @Test
    void meleeWhenTheWaterBladeRollFails() {
        class_3218 world = new class_3218();
        class_3222 target = spawnPlayer(world, 1.5);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 1L);
        learnWaterBlade(rimuru);
        rimuru.method_5980(target);

        world.method_18765();
        world.method_18765();

        assertEquals(0.0F, target.method_6032());
        assertFalse(hasWaterBlade(world));
    }

    @Test
    void noAttackStartsWhileBreathing() {
        class_3218 world = new class_3218();
        class_3222 target = spawnPlayer(world, 1.5);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 0L);
        learnWaterBlade(rimuru);
        rimuru.method_5980(target);
        rimuru.setBreathing(80);

        for (int tick = 0; tick < 60; tick++) {
            world.method_18765();
            assertTrue(rimuru.getBreathing() > 0);
            assertFalse(rimuru.handSwinging, "no melee or water blade swing, tick " + tick);
            assertFalse(hasWaterBlade(world), "no water blade, tick " + tick);
        }
        assertEquals(20.0F, target.method_6032());
    }

    @Test
    void withNoTargetTheFightGroupDoesNotRun() {
        class_3218 world = new class_3218();
        class_3222 bystander = spawnPlayer(world, 1.5);
        RimuruOgreFightEntity rimuru = spawnRimuru(world, 0L);
        learnWaterBlade(rimuru);

        for (int tick = 0; tick < 100; tick++) world.method_18765();

        assertNull(rimuru.method_5968());
        assertFalse(rimuru.handSwinging);
        assertFalse(hasWaterBlade(world));
        assertEquals(20.0F, bystander.method_6032());
    }
}
