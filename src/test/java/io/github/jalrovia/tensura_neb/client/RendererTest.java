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
    private static final class_1792 SWORD = new class_1792(new class_1792.class_1793());
    private static final class_1792 SHIELD = new class_1819(new class_1792.class_1793());
    private static class_3218 world;

    @BeforeAll
    static void start() {
        FabricLoaderImpl.start(EnvType.CLIENT);
        world = new class_3218();
    }

    /** Builds the renderer with the provider registered for the entity's type, and renders the entity once. */
    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_897<T> render(T entity) {
        class_897<T> renderer = EntityRendererRegistry.getProvider((class_1299<T>) entity.method_5864()).method_32147(new class_5617.class_5618());
        return render(renderer, entity);
    }

    private static <T extends class_1297> class_897<T> render(class_897<T> renderer, T entity) {
        renderer.method_3936(entity, 0, 0, new class_4587(), layer -> null, 0xF000F0);
        return renderer;
    }

    private static void assertScale(float expected, class_897<?> renderer) {
        Vector3f scale = renderer.renderedModelMatrix.getScale(new Vector3f());
        assertTrue(scale.equals(new Vector3f(expected), 1e-5f), scale.toString());
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(TensuraNeb.MOD_ID, path);
    }

    private static CarrionEntity carrion(class_1799 mainHand, class_1799 offhand) {
        CarrionEntity carrion = NebEntityTypes.CARRION.get().method_5883(world);
        carrion.method_5673(class_1304.field_6173, mainHand);
        carrion.method_5673(class_1304.field_6171, offhand);
        return carrion;
    }

    private static List<RenderedStack> items(class_897<?> renderer) {
        return ((BlockAndItemGeoLayer<?>) ((GeoEntityRenderer<?>) renderer).getRenderLayers().get(0)).renderedStacks;
    }

    private static String playing(CarrionEntity carrion, String controller) {
        render(carrion);
        RawAnimation animation = carrion.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(controller).getCurrentRawAnimation();
        return animation == null ? null : animation.getAnimationStages().get(0).animationName().replace("animation.royal_beast_carrion.", "");
    }

    @Test
    void rimuruAndHisCloneRenderAtThreeQuartersAndLuminousUnscaledWithHerTexture() {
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
        CarrionEntity carrion = carrion(class_1799.field_8037, class_1799.field_8037);
        for (int phase = 0; phase <= 2; phase++) {
            carrion.setPhase(phase);
            class_897<CarrionEntity> renderer = render(carrion);
            String texture = phase == 2 ? "textures/entity/carrion_royal_beast.png" : "textures/entity/carrion.png";
            assertEquals(class_1921.method_23580(id(texture)), renderer.renderedLayer);
            assertEquals(0.2F, renderer.renderedShadowRadius);
            assertScale(1F, renderer);
        }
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
        class_1799 halberd = new class_1799(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()), rose = new class_1799(NebItems.NIGHT_ROSE.get());
        class_897<CarrionEntity> renderer = render(carrion(halberd, rose));
        assertTrue(((GeoEntityRenderer<?>) renderer).renderedBones.contains("halberd"));
        assertEquals(1, items(renderer).size());
        assertEquals("leftItem", items(renderer).get(0).bone());
        assertEquals(rose, items(renderer).get(0).stack());

        class_1799 sword = new class_1799(SWORD);
        CarrionEntity carrion = carrion(sword, rose);
        render(renderer, carrion);
        assertFalse(((GeoEntityRenderer<?>) renderer).renderedBones.contains("halberd"));
        assertEquals(List.of("leftItem", "rightItem"), items(renderer).stream().map(RenderedStack::bone).toList());
        assertEquals(List.of(rose, sword), items(renderer).stream().map(RenderedStack::stack).toList());
        assertTrue(items(renderer).stream().allMatch(item -> item.transformMode() == class_811.field_4320));
        carrion.method_5937(true);
        render(renderer, carrion);
        assertEquals(List.of(sword, rose), items(renderer).stream().map(RenderedStack::stack).toList());
    }

    @Test
    void shieldsGetAnExtraOffsetMirroredInTheOffhand() {
        class_897<CarrionEntity> renderer = render(carrion(new class_1799(SWORD), new class_1799(SWORD)));
        Matrix4f left = items(renderer).get(0).matrix(), right = items(renderer).get(1).matrix();
        render(renderer, carrion(new class_1799(SHIELD), new class_1799(SHIELD)));
        assertTrue(items(renderer).get(0).matrix().equals(left.translate(0, 0.125F, 0.25F).rotateY((float) Math.PI), 1e-5F));
        assertTrue(items(renderer).get(1).matrix().equals(right.translate(0, 0.125F, -0.25F), 1e-5F));
    }

    @Test
    void flyingPoseSkipsTheModelsCustomAnimations() {
        CarrionEntity carrion = carrion(class_1799.field_8037, class_1799.field_8037);
        class_897<CarrionEntity> renderer = render(carrion);
        TensuraEntityGeoModel<?> model = (TensuraEntityGeoModel<?>) ((GeoEntityRenderer<?>) renderer).getGeoModel();
        assertEquals(1, model.customAnimationRuns);
        carrion.method_24830(false);
        carrion.setFlying(true);
        render(renderer, carrion);
        assertEquals(1, model.customAnimationRuns);
    }

    @Test
    void loopControllerPlaysByPoseMovementAndStateWhileMiscPlaysOnlyTriggeredAnimations() {
        CarrionEntity carrion = carrion(class_1799.field_8037, class_1799.field_8037);
        assertEquals("idle", playing(carrion, "loopController"));
        carrion.method_18800(0.3, 0, 0);
        assertEquals("walk", playing(carrion, "loopController"));
        carrion.method_5728(true);
        assertEquals("run", playing(carrion, "loopController"));
        carrion.method_24830(false);
        carrion.setFlying(true);
        assertEquals("fly_fast", playing(carrion, "loopController"));
        carrion.method_5728(false);
        assertEquals("fly_slow", playing(carrion, "loopController"));
        carrion.setAngerTime(100);
        assertEquals("fly_fast", playing(carrion, "loopController"));
        carrion.method_18800(0, 0, 0);
        assertEquals("idle_fly", playing(carrion, "loopController"));

        assertNull(playing(carrion, "miscController"));
        carrion.triggerAnim("miscController", "roar");
        assertEquals("beast_roar", playing(carrion, "miscController"));
        assertEquals("idle_fly", playing(carrion, "loopController"));
    }
}
