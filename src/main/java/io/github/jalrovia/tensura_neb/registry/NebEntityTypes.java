/*
 * Declares four entity types in the tensura_neb namespace as lazily built entries of one deferred
 * register. Each entry is built from its entity class constructor, a shared category constant, and
 * a build string made from its own key. Nothing is built until init runs the register, so the
 * public suppliers, which NebItems reads for its spawn eggs, must not be resolved before then.
 */
package io.github.jalrovia.tensura_neb.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class NebEntityTypes {

    /**
     * Every entry below is queued here as a supplier only, and each key takes on the namespace
     * passed in.
     */
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("tensura_neb", class_7924.field_41266);
    /**
     * The builder lambda runs at registration, not at class load. The final string repeats the
     * namespace and key, so renaming one without the other makes them disagree.
     */
    public static final RegistrySupplier<class_1299<RimuruOgreFightEntity>> RIMURU_OGRE_FIGHT = ENTITY_TYPES.register("rimuru_ogre_fight", () -> class_1299.class_1300.<RimuruOgreFightEntity>method_5903(RimuruOgreFightEntity::new, class_1311.field_6302)
            .method_17687(0.45F, 1.35F)
            .method_55687(1.215F)
            .method_5905(class_2960.method_60655("tensura_neb", "rimuru_ogre_fight").toString()));
    /**
     * Copies every builder value from the ogre-fight entry; only the constructor and key differ.
     */
    public static final RegistrySupplier<class_1299<RimuruCloneEntity>> RIMURU_CLONE = ENTITY_TYPES.register("rimuru_clone", () -> class_1299.class_1300.<RimuruCloneEntity>method_5903(RimuruCloneEntity::new, class_1311.field_6302)
            .method_17687(0.45F, 1.35F)
            .method_55687(1.215F)
            .method_5905(class_2960.method_60655("tensura_neb", "rimuru_clone").toString()));

    /**
     * Unlike the two entries above, this one sets no third builder value, and it shares its two
     * sizes with the entry below.
     */
    public static final RegistrySupplier<class_1299<CarrionEntity>> CARRION = ENTITY_TYPES.register("carrion", () -> class_1299.class_1300.<CarrionEntity>method_5903(CarrionEntity::new, class_1311.field_6302)
            .method_17687(0.8F, 2.0F)
            .method_5905(class_2960.method_60655("tensura_neb", "carrion").toString()));

    public static final RegistrySupplier<class_1299<LuminousValentineEntity>> LUMINOUS_VALENTINE = ENTITY_TYPES.register("luminous_valentine", () -> class_1299.class_1300.<LuminousValentineEntity>method_5903(LuminousValentineEntity::new, class_1311.field_6302)
            .method_17687(0.8F, 2.0F)
            .method_5905(class_2960.method_60655("tensura_neb", "luminous_valentine").toString()));

    /**
     * Call once during setup, before any supplier here is resolved; it hands the queued entries to
     * the platform registry.
     */
    public static void init() {
        ENTITY_TYPES.register();
    }
}
