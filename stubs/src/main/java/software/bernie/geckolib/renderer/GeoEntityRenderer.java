// Stand-in for GeckoLib's GeoEntityRenderer: draws no pixels; not the real code.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Renders with a GeoModel: preRender (scaling), the layers' preRender, the animations and the
 * model's setCustomAnimations, then each bone with the layers' renderForBone. renderedBones lists
 * the bones not hidden; the rest of what would be drawn is in class_897's fields.
 */
public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;
    protected Matrix4f entityRenderTranslations = new Matrix4f();
    public final List<String> renderedBones = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    public List<GeoRenderLayer<T>> getRenderLayers() {
        return renderLayers;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return model.getTextureResource(animatable);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        BakedGeoModel bakedModel = model.getBakedModel(model.getModelResource(entity));
        renderedTexture = method_3931(entity);
        renderedLayer = model.getRenderType(entity, renderedTexture);
        poseStack.method_22903();
        preRender(poseStack, entity, bakedModel, bufferSource, null, false, partialTick, packedLight, 0, -1);
        for (GeoRenderLayer<T> layer : renderLayers)
            layer.preRender(entity);
        class_243 velocity = entity.method_18798();
        // It moves from an average horizontal speed of 0.015 on.
        boolean moving = (float) (Math.abs(velocity.field_1352) + Math.abs(velocity.field_1350)) / 2f >= 0.015f;
        // The state here carries only the moving flag, whereas GeckoLib's AnimationState also
        // holds limb swing, limb swing amount and partial tick.
        model.handleAnimations(entity, entity.method_5667().getLeastSignificantBits(), new AnimationState<>(moving));
        renderedModelMatrix = new Matrix4f(poseStack.method_23760().method_23761());
        renderedBones.clear();
        for (GeoBone bone : bakedModel.bones().values()) {
            if (!bone.isHidden()) renderedBones.add(bone.getName());
            for (GeoRenderLayer<T> layer : renderLayers)
                layer.renderForBone(poseStack, entity, bone, bufferSource, partialTick, packedLight);
        }
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        scaleModelForRender(this.scaleWidth, this.scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }

    /** Scales the pose by widthScale on x and z and heightScale on y. */
    public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        if (!isReRender) poseStack.method_22905(widthScale, heightScale, widthScale);
    }
}
