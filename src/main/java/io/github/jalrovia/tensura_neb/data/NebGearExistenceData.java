/*
 * Builds the existence data for two of the mod's items and files each under a key taken from the
 * item id. The night rose also carries a preset engraving, resolved through the context's
 * enchantment lookup.
 */
package io.github.jalrovia.tensura_neb.data;

import io.github.jalrovia.tensura.data.existence.gear.GearExistenceData;
import io.github.jalrovia.tensura.enchantment.TensuraEnchantments;
import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * Datagen for Tensura NEB's gears.
 */
public class NebGearExistenceData {
    public static void bootstrap(class_7891<GearExistenceData> context) {
        // Gets a lookup for the enchantment registry from the bootstrap context, so enchantments
        // can be referenced as holders.
        class_7871<class_1887> enchantment = context.method_46799(class_7924.field_41265);

        // A single-entry immutable map giving ENERGY_STEAL at level 2. The enchantment key is
        // resolved through the lookup, so it must be present there.
        Map<class_6880<class_1887>, Integer> nightRoseEngrave = Map.of(enchantment.method_46747(TensuraEnchantments.ENERGY_STEAL), 2);
        register(context, GearExistenceData.getDefault(NebItems.NIGHT_ROSE.getId(), 1000000, 0.03, nightRoseEngrave));
        // Uses the getDefault overload without an engraving map, so the halberd gets no preset
        // enchantments.
        register(context, GearExistenceData.getDefault(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.getId(), 80000, 0.03));
    }

    public static void register(class_7891<GearExistenceData> context, GearExistenceData data) {
        // Keyed in GEAR_EXISTENCE by the item id stored in the data, giving each item one entry.
        var key = class_5321.method_29179(TensuraCustomData.GEAR_EXISTENCE, data.gear());
        context.method_46838(key, data);
    }
}
