/*
 * Queues two custom items and three spawn eggs in one deferred item register for the tensura_neb
 * namespace. Each spawn egg's supplier reads an entity type from NebEntityTypes when the egg is
 * built, so those entity types have to be registered first. Then init submits the queue.
 */
package io.github.jalrovia.tensura_neb.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.jalrovia.tensura_neb.item.NightRoseItem;
import io.github.jalrovia.tensura_neb.item.WhiteTigerAzureDragonHalberdItem;

import java.awt.Color;

import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_7924;

public class NebItems {
    /**
     * Item constructors are only referenced here, not called, until init runs.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura_neb", class_7924.field_41197);
    public static final RegistrySupplier<NightRoseItem> NIGHT_ROSE = ITEMS.register("night_rose", NightRoseItem::new);
    public static final RegistrySupplier<WhiteTigerAzureDragonHalberdItem> WHITE_TIGER_AZURE_DRAGON_HALBERD = ITEMS.register("white_tiger_azure_dragon_halberd",
            WhiteTigerAzureDragonHalberdItem::new);
    /**
     * The field name is shorter than its key, rimuru_ogre_fight_spawn_egg. Color.getRGB packs full
     * alpha into the colour, so 190, 224, 235 becomes 0xFFBEE0EB. arch$tab places the egg in the
     * shared spawn-egg tab.
     */
    public static final RegistrySupplier<class_1792> RIMURU_SPAWN_EGG = ITEMS.register("rimuru_ogre_fight_spawn_egg", () -> new class_1826(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), new Color(190, 224, 235).getRGB(), new Color(55, 81, 126).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));
    public static final RegistrySupplier<class_1792> CARRION_SPAWN_EGG = ITEMS.register("carrion_spawn_egg", () -> new class_1826(NebEntityTypes.CARRION.get(), new Color(226, 223, 217).getRGB(), new Color(196, 158, 89).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));
    public static final RegistrySupplier<class_1792> LUMINOUS_SPAWN_EGG = ITEMS.register("luminous_valentine_spawn_egg", () -> new class_1826(NebEntityTypes.LUMINOUS_VALENTINE.get(), new Color(176, 185, 203).getRGB(), new Color(49, 50, 55).getRGB(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));

    /**
     * Call once during setup; the egg suppliers only succeed if the entity types they read are
     * already registered.
     */
    public static void init() {
        ITEMS.register();
    }
}
