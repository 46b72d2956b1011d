/*
 * Checks what starting the loader as a dedicated server leaves behind, and that the mod's spawn
 * eggs work without a client. A single `FabricLoaderImpl.start` call before all tests fills the
 * registries that both tests read. The first test looks up ids under the mod's namespace in the
 * item and entity-type registries, the attribute table `class_5135`, the renderer registry and the
 * energy drain event. The second test spawns from each egg into one shared `class_3218` and checks
 * the type and held item of what appears.
 */
package io.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.jalrovia.tensura.event.TensuraEntityEvents;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerStartTest {
    @BeforeAll
    static void start() {
        // Both tests rely on this single start having run first. Passing SERVER is what the first
        // test's renderer check depends on.
        FabricLoaderImpl.start(EnvType.SERVER);
    }

    /**
     * Gives the `class_2960` built from the mod's id and the path. Every lookup below goes through
     * it, so all names here are paths without the namespace.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(TensuraNeb.MOD_ID, path);
    }

    @Test
    void startingAsServerRegistersItemsTypesAttributesAndTheDrainListenerButNoRenderer() {
        // Each of the five item paths must resolve to a non-null entry. The path is the failure
        // message, so a missing item is named in the report.
        class_2378<class_1792> items = class_2378.of(class_7924.field_41197);
        for (String item : List.of("night_rose", "white_tiger_azure_dragon_halberd", "rimuru_ogre_fight_spawn_egg", "carrion_spawn_egg", "luminous_valentine_spawn_egg")) {
            assertNotNull(items.method_10223(id(item)), item);
        }
        class_2378<class_1299<?>> types = class_2378.of(class_7924.field_41266);
        for (String type : List.of("rimuru_ogre_fight", "rimuru_clone", "carrion", "luminous_valentine")) {
            // `EntityAttributeRegistry.register` places a type's built attributes into
            // `class_5135`. A true result here is how the test sees that each of the four types
            // got attributes.
            assertTrue(class_5135.method_26875(types.method_10223(id(type))), type);
            // `getProvider` gives null when no registered entry matches the type. Null for all
            // four means no renderer was registered while running as server.
            assertNull(EntityRendererRegistry.getProvider(types.method_10223(id(type))), type);
        }
        // The value stored for `class_5134.field_23716` is pinned per type: 4000 for carrion, 8000
        // for luminous_valentine and 500 for rimuru_clone. Rimuru_ogre_fight's value is not
        // checked.
        assertEquals(4000.0, class_5135.method_26873(types.method_10223(id("carrion"))).values().get(class_5134.field_23716));
        assertEquals(8000.0, class_5135.method_26873(types.method_10223(id("luminous_valentine"))).values().get(class_5134.field_23716));
        assertEquals(500.0, class_5135.method_26873(types.method_10223(id("rimuru_clone"))).values().get(class_5134.field_23716));
        // Exactly one listener must be registered. Registering it a second time during startup
        // would raise this count to 2 and fail the test.
        assertEquals(1, TensuraEntityEvents.ENERGY_DRAIN_EVENT.listenerCount());

    }

    @Test
    void eachSpawnEggSpawnsItsTypeWithItsEquipment() {
        // All three spawns go into this one world, which is what lets the list check below see
        // their order.
        class_3218 world = new class_3218();
        class_1308 rimuru = ((class_1826) NebItems.RIMURU_SPAWN_EGG.get()).spawn(world, new class_243(0, 64, 0));
        class_1308 carrion = ((class_1826) NebItems.CARRION_SPAWN_EGG.get()).spawn(world, new class_243(10, 64, 0));
        class_1308 luminous = ((class_1826) NebItems.LUMINOUS_SPAWN_EGG.get()).spawn(world, new class_243(20, 64, 0));
        assertInstanceOf(RimuruOgreFightEntity.class, rimuru);
        assertInstanceOf(CarrionEntity.class, carrion);
        assertInstanceOf(LuminousValentineEntity.class, luminous);
        // The world must hold exactly these three, in spawn order. An egg that spawned nothing, or
        // spawned something extra, breaks the equality.
        assertEquals(List.of(rimuru, carrion, luminous), world.entities());
        // `method_31574` compares the `method_6047` stack against an item. Rimuru must hold the
        // Armorsaurus gauntlet and carrion the halberd; luminous's stack is not checked.
        assertTrue(rimuru.method_6047().method_31574(TensuraToolItems.ARMORSAURUS_GAUNTLET.get()));
        assertTrue(carrion.method_6047().method_31574(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()));
    }
}
