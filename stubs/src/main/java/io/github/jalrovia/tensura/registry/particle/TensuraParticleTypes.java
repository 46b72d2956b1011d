// Stand-in for tensura's TensuraParticleTypes: the particle types the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.particle;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class TensuraParticleTypes {
    private static final DeferredRegister<class_2400> PARTICLES = DeferredRegister.create("tensura", class_5321.<class_2400>method_29180(class_2960.method_60655("minecraft", "particle_type")));
    public static final RegistrySupplier<class_2400> LIGHTNING_SPARK = PARTICLES.register("lightning_spark", () -> new class_2400(class_2960.method_60655("tensura", "lightning_spark")));
    public static final RegistrySupplier<class_2400> YELLOW_LIGHTNING_SPARK = PARTICLES.register("yellow_lightning_spark", () -> new class_2400(class_2960.method_60655("tensura", "yellow_lightning_spark")));

    static {
        PARTICLES.register();
    }

    private TensuraParticleTypes() {
    }
}
