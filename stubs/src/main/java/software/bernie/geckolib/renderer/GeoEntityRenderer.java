// Stand-in for GeckoLib's GeoEntityRenderer: a small working replacement that draws no pixels, not the real code.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Renders an entity with a GeoModel: preRender (scaling), the animations and the model's
 * setCustomAnimations, the bones (layers render per bone), then each layer. What would be drawn
 * is recorded in the class_897 fields and in renderedBones (the bones not hidden).
 */
public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected T animatable;
    protected float scaleWidth = 1;
    protected float scaleHeight = 1;
    protected Matrix4f entityRenderTranslations = new Matrix4f();
    protected Matrix4f modelRenderTranslations = new Matrix4f();
    public final List<String> renderedBones = new ArrayList<>();

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    public T getAnimatable() {
        return animatable;
    }

    public List<GeoRenderLayer<T>> getRenderLayers() {
        return renderLayers;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    public GeoEntityRenderer<T> withScale(float scaleWidth, float scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
        return this;
    }

    /** The entity's horizontal speed from which it counts as moving. */
    public float getMotionAnimThreshold(T animatable) {
        return 0.015f;
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return model.getTextureResource(animatable);
    }

    public class_1921 getRenderType(T animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return model.getRenderType(animatable, texture);
    }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        this.animatable = entity;
        int packedOverlay = 0, colour = -1;
        poseStack.method_22903();
        BakedGeoModel bakedModel = model.getBakedModel(model.getModelResource(entity));
        class_2960 texture = method_3931(entity);
        class_1921 renderType = getRenderType(entity, texture, bufferSource, partialTick);
        class_4588 buffer = bufferSource == null ? null : bufferSource.method_23000(renderType);
        this.renderedTexture = texture;
        this.renderedLayer = renderType;
        preRender(poseStack, entity, bakedModel, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, colour);
        for (GeoRenderLayer<T> layer : renderLayers)
            layer.preRender(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        actuallyRender(poseStack, entity, bakedModel, renderType, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, colour);
        for (GeoRenderLayer<T> layer : renderLayers)
            layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        poseStack.method_22909();
        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        scaleModelForRender(this.scaleWidth, this.scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }

    /** Scales the pose by widthScale on x and z and heightScale on y. */
    public void scaleModelForRender(float widthScale, float heightScale, class_4587 poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        if (!isReRender && (widthScale != 1 || heightScale != 1))
            poseStack.method_22905(widthScale, heightScale, widthScale);
    }

    /** Turns the model to the body's yaw, runs the animations (when not a re-render) and renders the bones. */
    public void actuallyRender(class_4587 poseStack, T animatable, BakedGeoModel model, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        poseStack.method_22903();
        float bodyYaw = animatable instanceof class_1309 living ? living.field_6283 : animatable.method_36454();
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180f - bodyYaw));
        poseStack.method_22904(0, 0.01f, 0);
        this.modelRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        if (!isReRender) {
            class_243 velocity = animatable.method_18798();
            float avgVelocity = (float) (Math.abs(velocity.field_1352) + Math.abs(velocity.field_1350)) / 2f;
            AnimationState<T> state = new AnimationState<>(animatable, partialTick, avgVelocity >= getMotionAnimThreshold(animatable));
            this.model.handleAnimations(animatable, animatable.method_5667().getLeastSignificantBits(), state);
        }
        this.renderedModelMatrix = new Matrix4f(poseStack.method_23760().method_23761());
        this.renderedBones.clear();
        for (GeoBone bone : model.topLevelBones())
            renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        poseStack.method_22909();
    }

    /** A bone: its cubes (none are drawn here) unless hidden, the layers for it, then its children unless hidden. */
    public void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        poseStack.method_22903();
        translateAndRotateMatrixForBone(poseStack, bone);
        poseStack.method_22904(-bone.getPivotX() / 16f, -bone.getPivotY() / 16f, -bone.getPivotZ() / 16f);
        if (!bone.isHidden()) renderedBones.add(bone.getName());
        if (!isReRender) {
            for (GeoRenderLayer<T> layer : renderLayers)
                layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        }
        if (!bone.isHidingChildren()) {
            for (GeoBone child : bone.getChildBones())
                renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        }
        poseStack.method_22909();
    }

    /** Moves the pose to the bone's pivot point and turns it by the bone's rotation (z, then y, then x). */
    public static void translateAndRotateMatrixForBone(class_4587 poseStack, GeoBone bone) {
        poseStack.method_22904(bone.getPivotX() / 16f, bone.getPivotY() / 16f, bone.getPivotZ() / 16f);
        if (bone.getRotZ() != 0) poseStack.method_22907(new Quaternionf().rotationZ(bone.getRotZ()));
        if (bone.getRotY() != 0) poseStack.method_22907(new Quaternionf().rotationY(bone.getRotY()));
        if (bone.getRotX() != 0) poseStack.method_22907(new Quaternionf().rotationX(bone.getRotX()));
    }
}
