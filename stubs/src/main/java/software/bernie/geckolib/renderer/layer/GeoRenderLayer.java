// Stand-in for GeckoLib's GeoRenderLayer: a small working replacement, not the real code.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Something drawn on top of a GeoEntityRenderer's model; each hook does nothing unless overridden. */
public abstract class GeoRenderLayer<T extends class_1297 & GeoAnimatable> {
    protected final GeoEntityRenderer<T> renderer;

    public GeoRenderLayer(GeoEntityRenderer<T> entityRendererIn) {
        this.renderer = entityRendererIn;
    }

    public GeoModel<T> getGeoModel() {
        return renderer.getGeoModel();
    }

    public GeoEntityRenderer<T> getRenderer() {
        return renderer;
    }

    /** Before the model renders, each frame. */
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }

    /** After the model rendered. */
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }

    /** For each bone, with the pose at that bone. */
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
    }
}
