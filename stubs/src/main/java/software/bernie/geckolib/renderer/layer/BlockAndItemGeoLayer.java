// Stand-in for GeckoLib's BlockAndItemGeoLayer (items only): a small working replacement that draws no pixels, not the real code.
package software.bernie.geckolib.renderer.layer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws item stacks at bones: for each bone it asks getStackForBone, and a non-empty stack is
 * rendered at the bone's pivot with renderStackForBone. renderedStacks records each stack drawn in
 * the last frame, with its bone, transform mode and position matrix.
 */
public class BlockAndItemGeoLayer<T extends class_1297 & GeoAnimatable> extends GeoRenderLayer<T> {
    public final List<RenderedStack> renderedStacks = new ArrayList<>();

    public BlockAndItemGeoLayer(GeoEntityRenderer<T> renderer) {
        super(renderer);
    }

    /** The stack to draw at the bone, or null for none. */
    @Nullable
    protected class_1799 getStackForBone(GeoBone bone, T animatable) {
        return null;
    }

    protected class_811 getTransformTypeForStack(GeoBone bone, class_1799 stack, T animatable) {
        return class_811.field_4315;
    }

    /** Draws the stack with the current pose (here: records it). */
    protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack, T animatable, class_4597 bufferSource, float partialTick, int packedLight, int packedOverlay) {
        renderedStacks.add(new RenderedStack(bone.getName(), stack, getTransformTypeForStack(bone, stack, animatable), new Matrix4f(poseStack.method_23760().method_23761())));
    }

    @Override
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        renderedStacks.clear();
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        class_1799 stack = getStackForBone(bone, animatable);
        if (stack == null || stack.method_7960()) return;
        poseStack.method_22903();
        GeoEntityRenderer.translateAndRotateMatrixForBone(poseStack, bone);
        renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
        poseStack.method_22909();
    }

    public record RenderedStack(String bone, class_1799 stack, class_811 transformMode, Matrix4f matrix) {
    }
}
