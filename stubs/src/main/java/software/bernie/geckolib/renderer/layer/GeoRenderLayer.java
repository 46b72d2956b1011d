// Stand-in for GeckoLib's GeoRenderLayer, not the real code.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Something drawn with a GeoEntityRenderer's model; each hook does nothing unless overridden. */
public abstract class GeoRenderLayer<T extends class_1297 & GeoAnimatable> {
    public GeoRenderLayer(GeoEntityRenderer<T> renderer) {
    }

    /** Before the model renders, each frame. */
    public void preRender(T animatable) {
    }

    /** For each bone, with the pose at that bone. */
    public void renderForBone(class_4587 poseStack, T animatable, GeoBone bone, class_4597 bufferSource, float partialTick, int packedLight) {
    }
}
