// Stand-in for GeckoLib's BlockAndItemGeoLayer (items only): draws no pixels; not the real code.
package software.bernie.geckolib.renderer.layer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Asks getStackForBone for each bone and renders a non-empty stack with renderStackForBone, which
 * here records it in renderedStacks (cleared each frame) with its bone, transform mode and matrix.
 */
public class BlockAndItemGeoLayer<T extends class_1297 & GeoAnimatable> extends GeoRenderLayer<T> {
    public final List<RenderedStack> renderedStacks = new ArrayList<>();

    public BlockAndItemGeoLayer(GeoEntityRenderer<T> renderer) {
        super(renderer);
    }

    @Nullable
    protected class_1799 getStackForBone(GeoBone bone, T animatable) {
        return null;
    }

    protected class_811 getTransformTypeForStack(GeoBone bone, class_1799 stack, T animatable) {
        return class_811.field_4315;
    }

    protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack, T animatable, class_4597 bufferSource, float partialTick, int packedLight, int packedOverlay) {
        renderedStacks.add(new RenderedStack(bone.getName(), stack, getTransformTypeForStack(bone, stack, animatable), new Matrix4f(poseStack.method_23760().method_23761())));
    }

    @Override
    public void preRender(T animatable) {
        renderedStacks.clear();
    }

    @Override
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_4597 bufferSource, float partialTick, int packedLight) {
        class_1799 stack = getStackForBone(bone, animatable);
        if (stack == null || stack.method_7960()) return;
        // The pose is not moved to the bone's pivot and rotation as GeckoLib does, so the recorded
        // matrix is the pose passed in.
        poseStack.method_22903();
        renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, 0);
        poseStack.method_22909();
    }

    public record RenderedStack(String bone, class_1799 stack, class_811 transformMode, Matrix4f matrix) {
    }
}
