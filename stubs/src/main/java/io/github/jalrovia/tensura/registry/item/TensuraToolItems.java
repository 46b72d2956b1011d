// Stand-in for tensura's TensuraToolItems: the items the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.item.tool.custom.ArmorsaurusGauntletItem;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraToolItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);
    public static final RegistrySupplier<ArmorsaurusGauntletItem> ARMORSAURUS_GAUNTLET = ITEMS.register("armorsaurus_gauntlet", () -> new ArmorsaurusGauntletItem(new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> STICKY_STEEL_WEB_CARTRIDGE = ITEMS.register("sticky_steel_web_cartridge", () -> new class_1792(new class_1792.class_1793()));

    static {
        ITEMS.register();
    }

    private TensuraToolItems() {
    }
}
