// Stand-in for tensura's TensuraArmorItems: the armorsaurus set, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraArmorItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);
    public static final RegistrySupplier<class_1792> ARMORSAURUS_HELMET = ITEMS.register("armorsaurus_helmet", () -> new class_1792(new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> ARMORSAURUS_CHESTPLATE = ITEMS.register("armorsaurus_chestplate", () -> new class_1792(new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> ARMORSAURUS_LEGGINGS = ITEMS.register("armorsaurus_leggings", () -> new class_1792(new class_1792.class_1793()));
    public static final RegistrySupplier<class_1792> ARMORSAURUS_BOOTS = ITEMS.register("armorsaurus_boots", () -> new class_1792(new class_1792.class_1793()));

    static {
        ITEMS.register();
    }

    private TensuraArmorItems() {
    }
}
