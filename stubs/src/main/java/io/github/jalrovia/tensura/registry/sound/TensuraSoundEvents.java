// Stand-in for tensura's TensuraSoundEvents: the sounds the mod names, registered on first use; not the real code.
package io.github.jalrovia.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;

public final class TensuraSoundEvents {
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create("tensura", class_5321.<class_3414>method_29180(class_2960.method_60655("minecraft", "sound_event")));
    public static final RegistrySupplier<class_3414> BARRIER_BREAK = sound("barrier_break");
    public static final RegistrySupplier<class_3414> BLOOD_RAY = sound("blood_ray");
    public static final RegistrySupplier<class_3414> BREATH_FIRE = sound("breath_fire");
    public static final RegistrySupplier<class_3414> BREATH_POISON = sound("breath_poison");
    public static final RegistrySupplier<class_3414> CAST_DARK = sound("cast_dark");
    public static final RegistrySupplier<class_3414> CAST_FIRE = sound("cast_fire");
    public static final RegistrySupplier<class_3414> CAST_ICE = sound("cast_ice");
    public static final RegistrySupplier<class_3414> CAST_LIGHT = sound("cast_light");
    public static final RegistrySupplier<class_3414> CAST_LIGHTNING = sound("cast_lightning");
    public static final RegistrySupplier<class_3414> CAST_WATER = sound("cast_water");
    public static final RegistrySupplier<class_3414> COERCION = sound("coercion");
    public static final RegistrySupplier<class_3414> DEFENCE_ACTIVATE = sound("defence_activate");
    public static final RegistrySupplier<class_3414> GENERIC_CAST = sound("generic_cast");
    public static final RegistrySupplier<class_3414> GENERIC_HEAL = sound("generic_heal");
    public static final RegistrySupplier<class_3414> INSTANT_MOVE = sound("instant_move");
    public static final RegistrySupplier<class_3414> TRANSFORM_BEAST = sound("transform_beast");

    static {
        SOUNDS.register();
    }

    private TensuraSoundEvents() {
    }

    private static RegistrySupplier<class_3414> sound(String path) {
        return SOUNDS.register(path, () -> new class_3414(class_2960.method_60655("tensura", path)));
    }
}
