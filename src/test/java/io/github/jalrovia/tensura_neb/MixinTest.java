/*
 * Checks that configured chances decide whether finalizing a KyoyaTachinbanaEntity swaps it for a
 * boss from NebEntityTypes, and that a SolarBeamProjectile's damage type depends on its owner. The
 * loader is started once before any test, and chances() then writes into the one NebConfig held by
 * ConfigRegistry, so each scenario sets its chances before it builds entities. Every scenario uses
 * a fresh class_3218, so the list from entities() holds only what finalizing left behind.
 */
package io.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.magic.beam.BeamProjectile;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinTest {
    /**
     * One entity type with the tensura:kyoya_tachibana id, shared by every Kyoya built in these
     * tests.
     */
    private static final class_1299<KyoyaTachinbanaEntity> KYOYA = class_1299.class_1300.<KyoyaTachinbanaEntity>method_5903(KyoyaTachinbanaEntity::new, class_1311.field_6302).method_5905("tensura:kyoya_tachibana");

    @BeforeAll
    static void start() {
        // Runs once before any test, because the configs and registries used below are read
        // through the started loader in server mode.
        FabricLoaderImpl.start(EnvType.SERVER);
    }

    /**
     * The config object is shared and never reset, so each test calls this first and a later
     * scenario sees whatever chances were last written.
     */
    private static void chances(int rimuru, int carrion, int luminous) {
        NebConfig config = ConfigRegistry.getConfig(NebConfig.class);
        config.rimuruChance = rimuru;
        config.carrionChance = carrion;
        config.luminousChance = luminous;
    }

    /** Finalizes a Kyoya standing in a fresh world, and returns what the world then holds. */
    private static List<class_1297> finalizeKyoya(KyoyaTachinbanaEntity kyoya, class_3730 reason) {
        // Kyoya is added to the world before method_5943 runs, so it sits at index 0 of entities()
        // and any replacement appears at index 1.
        kyoya.method_37908().method_8649(kyoya);
        kyoya.method_5943((class_3218) kyoya.method_37908(), null, reason, null);
        return kyoya.method_37908().entities();
    }

    @Test
    void kyoyaSpawnIsReplacedByTheFirstBossWhoseRollHits() {
        // With all three chances at 1, every roll hits, and the assertion at index 1 shows that
        // the Rimuru boss is the one picked.
        chances(1, 1, 1);
        KyoyaTachinbanaEntity kyoya = new KyoyaTachinbanaEntity(KYOYA, new class_3218());
        kyoya.method_5814(3, 64, 5);
        List<class_1297> entities = finalizeKyoya(kyoya, class_3730.field_16459);
        // Kyoya is removed and its main hand stays empty, so its own katana setup never ran.
        assertTrue(kyoya.method_31481());
        assertTrue(kyoya.method_6047().method_7960(), "Kyoya's own initialize must not run");
        RimuruOgreFightEntity rimuru = assertInstanceOf(RimuruOgreFightEntity.class, entities.get(1));
        // The replacement takes Kyoya's position of 3, 64, 5.
        assertEquals(new class_243(3, 64, 5), rimuru.method_19538());
        assertTrue(rimuru.method_6047().method_31574(TensuraToolItems.ARMORSAURUS_GAUNTLET.get()), "the boss is finalized");

        // A Rimuru chance of 0 makes that roll miss, so the next boss in order, the carrion, takes
        // the spawn.
        chances(0, 1, 1);
        List<class_1297> second = finalizeKyoya(new KyoyaTachinbanaEntity(KYOYA, new class_3218()), class_3730.field_16459);
        assertEquals(NebEntityTypes.CARRION.get(), second.get(1).method_5864());
        assertInstanceOf(CarrionEntity.class, second.get(1));
    }

    @Test
    void kyoyaStaysWhenNoRollHitsOrTheReasonIsRefused() {
        // With every chance at 0 no roll hits, so the world holds only Kyoya and it keeps the
        // katana from its own initialize.
        chances(0, 0, 0);
        KyoyaTachinbanaEntity natural = new KyoyaTachinbanaEntity(KYOYA, new class_3218());
        assertEquals(List.of(natural), finalizeKyoya(natural, class_3730.field_16459));
        assertFalse(natural.method_31481());
        assertTrue(natural.method_6047().method_31574(KyoyaTachinbanaEntity.KATANA));

        // Even with every chance at 1, the reason field_16465 leaves Kyoya in place, so the swap
        // is limited to certain reasons.
        chances(1, 1, 1);
        KyoyaTachinbanaEntity egg = new KyoyaTachinbanaEntity(KYOYA, new class_3218());
        assertEquals(List.of(egg), finalizeKyoya(egg, class_3730.field_16465));
        assertTrue(egg.method_6047().method_31574(KyoyaTachinbanaEntity.KATANA));
    }

    @Test
    void solarBeamOfCarrionDealsAuraBulletDamage() {
        class_3218 world = new class_3218();
        CarrionEntity carrion = new CarrionEntity(NebEntityTypes.CARRION.get(), world);
        RimuruOgreFightEntity rimuru = new RimuruOgreFightEntity(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), world);
        // Both beams get identical arguments apart from their owner, so the differing damage types
        // below come only from who owns each beam.
        SolarBeamProjectile carrionBeam = BeamProjectile.spawnLastingBeam(MiscEntityTypes.SOLAR_BEAM.get(), 800, 3, 50, carrion, null, 0, Pair.of(0.0, 0.0), Pair.of(0.0, 0.0), 20);
        SolarBeamProjectile rimuruBeam = BeamProjectile.spawnLastingBeam(MiscEntityTypes.SOLAR_BEAM.get(), 800, 3, 50, rimuru, null, 0, Pair.of(0.0, 0.0), Pair.of(0.0, 0.0), 20);
        assertEquals(List.of(carrionBeam, rimuruBeam), world.entities());
        assertEquals(TensuraDamageTypes.AURA_BULLET, carrionBeam.getDamageType());
        assertEquals(SolarBeamProjectile.SOLAR_BEAM, rimuruBeam.getDamageType());
        // A beam made directly from its type, with no owner, keeps the SOLAR_BEAM damage type.
        assertEquals(SolarBeamProjectile.SOLAR_BEAM, MiscEntityTypes.SOLAR_BEAM.get().method_5883(world).getDamageType());
    }
}
