/*
 * Runs the mod's common setup in a fixed order. It registers the config, then the mod's
 * registries, then attribute builders for four entity types, then client renderers on a client
 * only, and last the handler. The attribute step refers to entity types from NebEntityTypes, so it
 * runs after NebRegistry.init.
 */
package io.github.jalrovia.tensura_neb;

import dev.architectury.platform.Platform;
import dev.architectury.registry.level.entity.EntityAttributeRegistry;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura_neb.client.TensuraNebClient;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.handler.NebHandler;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebRegistry;

import net.fabricmc.api.EnvType;

/**
 * Main entry point for Tensura NEB
 */
public final class TensuraNeb {
    /**
     * Namespace passed to every resource location this mod builds, such as the Carrion model and
     * texture paths.
     */
    public static final String MOD_ID = "tensura_neb";

    public static void init() {
        ConfigRegistry.registerConfig(new NebConfig());
        NebRegistry.init();
        createAttributes();
        // The client classes load only in a client environment, so a dedicated server never
        // touches renderer code.
        if (Platform.getEnv() == EnvType.CLIENT) {
            TensuraNebClient.init();
        }
        NebHandler.init();
    }

    /**
     * Pairs each entity type with its static setAttributes builder. Each of the four types needs
     * its own entry, or it has no attributes to spawn with.
     */
    public static void createAttributes() {
        EntityAttributeRegistry.register(NebEntityTypes.RIMURU_OGRE_FIGHT, RimuruOgreFightEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.RIMURU_CLONE, RimuruCloneEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.CARRION, CarrionEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.LUMINOUS_VALENTINE, LuminousValentineEntity::setAttributes);
    }
}
