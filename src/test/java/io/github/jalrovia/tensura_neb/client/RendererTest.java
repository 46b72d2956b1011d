/*
 * Renders the mod's entities on a started client and checks what each renderer recorded in its
 * last render. That covers the model matrix scale, texture, layer, shadow radius, drawn bones, the
 * stacks the item layer drew and the animations the controllers play. `render(entity)` builds a
 * fresh renderer from the provider registered for the entity's type, while `render(renderer,
 * entity)` reuses one. Because of that reuse, every recorded field reflects only the most recent
 * call. All entities come from the one static world created in `start`, after the loader is
 * started.
 */
package io.github.jalrovia.tensura_neb.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.jalrovia.tensura.client.entity.TensuraEntityGeoModel;
import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer.RenderedStack;

class RendererTest {
    /**
     * `SWORD` is a plain `class_1792` and `SHIELD` a `class_1819`. Holding each in both hands lets
     * the shield test see the extra transform the item layer applies to the latter.
     */
    private static final class_1792 SWORD = new class_1792(new class_1792.class_1793());
    private static final class_1792 SHIELD = new class_1819(new class_1792.class_1793());
    private static final class_1799 EMPTY = class_1799.field_8037;
    private static class_3218 world;

    @BeforeAll
    static void start() {
        FabricLoaderImpl.start(EnvType.CLIENT);
        // The world is created after the loader starts, so entity construction in every test sees
        // the client environment.
        world = new class_3218();
    }

    /** Builds the renderer with the provider registered for the entity's type, and renders the entity once. */
    @SuppressWarnings("unchecked")
    private static <R extends class_897<T>, T extends class_1297> R render(T entity) {
        // The provider is looked up by the entity's own type. An unregistered type makes
        // `getProvider` return null, so this line then throws instead of rendering.
        R renderer = (R) EntityRendererRegistry.getProvider((class_1299<T>) entity.method_5864()).method_32147(new class_5617.class_5618());
        render(renderer, entity);
        return renderer;
    }

    private static <T extends class_1297> void render(class_897<T> renderer, T entity) {
        // Renders with zeros for the two floats, a fresh `class_4587` and null for the fifth
        // argument. The assertions read only what the renderer stores, never a drawn output.
        renderer.method_3936(entity, 0, 0, new class_4587(), null, 0xF000F0);
    }

    private static void assertScale(float expected, class_897<?> renderer) {
        Vector3f scale = renderer.renderedModelMatrix.getScale(new Vector3f());
        // All three scale components must match within 1e-5, so a non-uniform scale fails. The
        // actual scale becomes the failure message.
        assertTrue(scale.equals(new Vector3f(expected), 1e-5f), scale.toString());
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(TensuraNeb.MOD_ID, path);
    }

    /**
     * Each call spawns a new carrion in the shared world, with `mainHand` in slot `field_6173` and
     * `offhand` in `field_6171`.
     */
    private static CarrionEntity carrion(class_1799 mainHand, class_1799 offhand) {
        CarrionEntity carrion = NebEntityTypes.CARRION.get().method_5883(world);
        carrion.method_5673(class_1304.field_6173, mainHand);
        carrion.method_5673(class_1304.field_6171, offhand);
        return carrion;
    }

    /** What the item layer drew in the last render, one part of each stack drawn. */
    private static <P> List<P> items(GeoEntityRenderer<?> renderer, Function<RenderedStack, P> part) {
        // This assumes the item layer is the renderer's first layer. Its stacks come from the
        // latest render, in draw order, each mapped to the one part asked for.
        return ((BlockAndItemGeoLayer<?>) renderer.getRenderLayers().get(0)).renderedStacks.stream().map(part).toList();
    }

    /** Renders, then gives the animation the "loop" or "misc" controller plays, without its prefix. */
    private static String playing(CarrionEntity carrion, String controller) {
        render(carrion);
        // The controller is looked up as the name plus "Controller", so "loop" becomes
        // "loopController". Since rendering happens first, each call advances the animation state
        // once before it is read.
        RawAnimation animation = carrion.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(controller + "Controller").getCurrentRawAnimation();
        // Null means the controller plays nothing. Otherwise the first stage's name loses its
        // prefix, so "animation.royal_beast_carrion.idle" gives "idle".
        return animation == null ? null : animation.getAnimationStages().get(0).animationName().replace("animation.royal_beast_carrion.", "");
    }

    @Test
    void rimuruAndHisCloneRenderAtThreeQuartersAndLuminousUnscaledWithHerTexture() {
        // Both Rimuru types must render at 0.75 with the same `rimuru_ogre_fight` texture.
        // Luminous must render at scale 1 with her own texture.
        for (class_1299<?> type : List.of(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), NebEntityTypes.RIMURU_CLONE.get())) {
            class_897<?> rimuru = render(type.method_5883(world));
            assertScale(0.75F, rimuru);
            assertEquals(id("textures/entity/rimuru_ogre_fight.png"), rimuru.renderedTexture);
        }
        class_897<?> luminous = render(NebEntityTypes.LUMINOUS_VALENTINE.get().method_5883(world));
        assertScale(1F, luminous);
        assertEquals(id("textures/entity/luminous_valentine.png"), luminous.renderedTexture);
    }

    @Test
    void carrionIsTexturedByPhaseOnATranslucentLayerWithASmallShadowAndHalvedAsABaby() {
        CarrionEntity carrion = carrion(EMPTY, EMPTY);
        // The same entity is rendered once per phase, each time with a new renderer. Phases 0 and
        // 1 expect `carrion.png` and phase 2 expects `carrion_royal_beast.png`. In every phase the
        // layer is the one `method_23580` builds from that texture, the shadow radius is 0.2 and
        // the scale is 1.
        for (int phase = 0; phase <= 2; phase++) {
            carrion.setPhase(phase);
            class_897<CarrionEntity> renderer = render(carrion);
            assertEquals(class_1921.method_23580(id(phase == 2 ? "textures/entity/carrion_royal_beast.png" : "textures/entity/carrion.png")), renderer.renderedLayer);
            assertEquals(0.2F, renderer.renderedShadowRadius);
            assertScale(1F, renderer);
        }
        // The anonymous subclass only forces `method_6109` to true, which must halve the rendered
        // scale to 0.5.
        CarrionEntity baby = new CarrionEntity(NebEntityTypes.CARRION.get(), world) {
            @Override
            public boolean method_6109() {
                return true;
            }
        };
        assertScale(0.5F, render(baby));
    }

    @Test
    void heldStacksGoToTheHandBonesWhileTheHalberdShowsOnItsOwnBone() {
        class_1799 halberd = new class_1799(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()), rose = new class_1799(NebItems.NIGHT_ROSE.get()), sword = new class_1799(SWORD);
        // With the halberd in the main hand and the rose in the offhand, the `halberd` bone is
        // drawn. The item layer then draws only the rose, on `leftItem`, and never the halberd as
        // a stack.
        GeoEntityRenderer<CarrionEntity> renderer = render(carrion(halberd, rose));
        assertTrue(renderer.renderedBones.contains("halberd"));
        assertEquals(List.of("leftItem"), items(renderer, RenderedStack::bone));
        assertEquals(List.of(rose), items(renderer, RenderedStack::stack));

        // This reuses the renderer, so `renderedBones` and the drawn stacks now describe only this
        // sword-and-rose render. Here the halberd bone is hidden and both stacks are drawn, with
        // `transformMode` `field_4320`.
        CarrionEntity carrion = carrion(sword, rose);
        render(renderer, carrion);
        assertFalse(renderer.renderedBones.contains("halberd"));
        assertEquals(List.of("leftItem", "rightItem"), items(renderer, RenderedStack::bone));
        assertEquals(List.of(rose, sword), items(renderer, RenderedStack::stack));
        assertEquals(List.of(class_811.field_4320, class_811.field_4320), items(renderer, RenderedStack::transformMode));
        // After `method_5937(true)` the draw order flips to sword then rose. The bones are not
        // checked again after this render.
        carrion.method_5937(true);
        render(renderer, carrion);
        assertEquals(List.of(sword, rose), items(renderer, RenderedStack::stack));
    }

    @Test
    void shieldsGetAnExtraOffsetMirroredInTheOffhand() {
        GeoEntityRenderer<CarrionEntity> renderer = render(carrion(new class_1799(SWORD), new class_1799(SWORD)));
        List<Matrix4f> swords = items(renderer, RenderedStack::matrix);
        render(renderer, carrion(new class_1799(SHIELD), new class_1799(SHIELD)));
        List<Matrix4f> shields = items(renderer, RenderedStack::matrix);
        // Index 0 is the offhand stack on `leftItem`, per the test above. A shield there must
        // equal the sword's matrix translated by (0, 0.125, 0.25) and then turned by pi about Y.
        // At index 1, the main hand, it is translated by (0, 0.125, -0.25) with no turn.
        // `translate` changes the sword matrices in place, which is harmless because they are not
        // read again.
        assertTrue(shields.get(0).equals(swords.get(0).translate(0, 0.125F, 0.25F).rotateY((float) Math.PI), 1e-5F));
        assertTrue(shields.get(1).equals(swords.get(1).translate(0, 0.125F, -0.25F), 1e-5F));
    }

    @Test
    void flyingPoseSkipsTheModelsCustomAnimations() {
        CarrionEntity carrion = carrion(EMPTY, EMPTY);
        GeoEntityRenderer<CarrionEntity> renderer = render(carrion);
        TensuraEntityGeoModel<?> model = (TensuraEntityGeoModel<?>) renderer.getGeoModel();
        // On the ground, one render runs the model's custom animations once.
        assertEquals(1, model.customAnimationRuns);
        carrion.method_24830(false);
        carrion.setFlying(true);
        render(renderer, carrion);
        // After `method_24830(false)` and `setFlying(true)`, rendering again leaves the count at
        // 1, so the flying render skipped the custom animations.
        assertEquals(1, model.customAnimationRuns);
    }

    @Test
    void loopControllerPlaysByPoseMovementAndStateWhileMiscPlaysOnlyTriggeredAnimations() {
        CarrionEntity carrion = carrion(EMPTY, EMPTY);
        // Each step changes one input and reads the loop controller again. At rest it plays idle.
        // After `method_18800(0.3, 0, 0)` it plays walk, and after `method_5728(true)` it plays
        // run. Once airborne and flying it plays fly_fast, and clearing `method_5728` gives
        // fly_slow.
        assertEquals("idle", playing(carrion, "loop"));
        carrion.method_18800(0.3, 0, 0);
        assertEquals("walk", playing(carrion, "loop"));
        carrion.method_5728(true);
        assertEquals("run", playing(carrion, "loop"));
        carrion.method_24830(false);
        carrion.setFlying(true);
        assertEquals("fly_fast", playing(carrion, "loop"));
        carrion.method_5728(false);
        assertEquals("fly_slow", playing(carrion, "loop"));
        // An anger time of 100 brings fly_fast back without `method_5728`. Zero motion then gives
        // idle_fly even while the carrion is still angry.
        carrion.setAngerTime(100);
        assertEquals("fly_fast", playing(carrion, "loop"));
        carrion.method_18800(0, 0, 0);
        assertEquals("idle_fly", playing(carrion, "loop"));

        // The misc controller plays nothing until triggered. `triggerAnim` with "roar" makes it
        // play beast_roar, while the loop controller stays on idle_fly.
        assertNull(playing(carrion, "misc"));
        carrion.triggerAnim("miscController", "roar");
        assertEquals("beast_roar", playing(carrion, "misc"));
        assertEquals("idle_fly", playing(carrion, "loop"));
    }
}
