// Stand-in for tensura's MiscEntityTypes: the entity type the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

public final class MiscEntityTypes {
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("tensura", class_7924.field_41266);
    public static final RegistrySupplier<class_1299<SolarBeamProjectile>> SOLAR_BEAM = ENTITY_TYPES.register("solar_beam", () -> class_1299.class_1300.<SolarBeamProjectile>method_5903(SolarBeamProjectile::new, class_1311.field_6303).method_17687(0.5F, 0.5F).method_5905("tensura:solar_beam"));

    static {
        ENTITY_TYPES.register();
    }

    private MiscEntityTypes() {
    }
}
