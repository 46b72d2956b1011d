/*
 * Registers client renderers for the mod's four entity types. Both Rimuru variants use the shared
 * otherworlder renderer shrunk to three quarters size, Luminous Valentine uses it unscaled, and
 * Carrion gets its own GeckoLib renderer.
 */
package io.github.jalrovia.tensura_neb.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.jalrovia.tensura.client.entity.human.OtherworlderRenderer;
import io.github.jalrovia.tensura_neb.client.entity.CarrionRenderer;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.class_4587;

public class TensuraNebClient {

    public static void init() {
        registerLivingEntityRenderer();
    }

    /**
     * Runs only on the client, reached through TensuraNebClient.init from the common entry point.
     */
    public static void registerLivingEntityRenderer() {

        // The anonymous subclass only overrides scale. Everything else is inherited from
        // OtherworlderRenderer.
        EntityRendererRegistry.register(NebEntityTypes.RIMURU_OGRE_FIGHT, context -> new OtherworlderRenderer<RimuruOgreFightEntity>(context, true) {
            @Override
            protected void scale(RimuruOgreFightEntity rimuru, class_4587 pMatrixStack, float pPartialTickTime) {
                // Uniform 0.75 on all three axes. For example, a model 2 blocks tall draws 1.5
                // blocks tall with its proportions kept.
                pMatrixStack.method_22905(0.75F, 0.75F, 0.75F);
            }
        });

        EntityRendererRegistry.register(NebEntityTypes.RIMURU_CLONE, context -> new OtherworlderRenderer<RimuruCloneEntity>(context, true) {
            @Override
            protected void scale(RimuruCloneEntity rimuru, class_4587 pMatrixStack, float pPartialTickTime) {
                pMatrixStack.method_22905(0.75F, 0.75F, 0.75F);
            }
        });

        // The constructor reference serves as the renderer factory, given the same context the
        // lambdas receive.
        EntityRendererRegistry.register(NebEntityTypes.CARRION, CarrionRenderer::new);
        // No scale override here, so this entity draws at the renderer's base size.
        EntityRendererRegistry.register(NebEntityTypes.LUMINOUS_VALENTINE, context -> new OtherworlderRenderer<>(context, true));
    }
}
