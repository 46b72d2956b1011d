/*
 * Draws Carrion with CarrionModel plus a layer that attaches held items to the "leftItem" and
 * "rightItem" bones. preRender snapshots the main-hand and off-hand stacks into fields, which the
 * layer's callbacks read later in the same frame. So preRender must run before the layer for the
 * stacks to be current. It also halves the model's scale when method_6109 is true.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import io.github.jalrovia.tensura.item.tool.SimpleShieldItem;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class CarrionRenderer<E extends CarrionEntity> extends GeoEntityRenderer<E> {
    /**
     * These strings must match the bone names in the Carrion model exactly, or no item is
     * attached.
     */
    private static final String LEFT_HAND = "leftItem";
    private static final String RIGHT_HAND = "rightItem";

    /**
     * Written in preRender and read by the layer, whose renderStackForBone tells the two hands
     * apart by reference.
     */
    protected class_1799 mainHandItem;
    protected class_1799 offhandItem;

    public CarrionRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new CarrionModel<>());
        this.addRenderLayer(new BlockAndItemGeoLayer<E>(this) {

            @Override
            @Nullable
            protected class_1799 getStackForBone(GeoBone bone, E animatable) {
                // When method_5961 is true the hands swap, so the main-hand stack goes to the left
                // bone and the off-hand stack to the right. Any other bone gets null and draws
                // nothing.
                return switch (bone.getName()) {
                    case LEFT_HAND -> animatable.method_5961() ? mainHandItem : offhandItem;
                    case RIGHT_HAND -> animatable.method_5961() ? offhandItem : mainHandItem;
                    default -> null;
                };
            }

            @Override
            protected class_811 getTransformTypeForStack(GeoBone bone, class_1799 stack, E animatable) {
                // Both hand bones share one transform type, and every other bone gets field_4315.
                return switch (bone.getName()) {
                    case LEFT_HAND, RIGHT_HAND -> class_811.field_4320;
                    default -> class_811.field_4315;
                };
            }

            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack, E animatable, class_4597 bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // The match is by reference, so the check works only on the exact objects cached
                // in preRender and returned by getStackForBone.
                if (stack == mainHandItem) {
                    poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));

                    // For class_1819 or SimpleShieldItem stacks, the main hand shifts by 0.125 on
                    // y and -0.25 on z after the -90 degree turn.
                    if (stack.method_7909() instanceof class_1819 || stack.method_7909() instanceof SimpleShieldItem) {
                        poseStack.method_22904(0.00, 0.125, -0.25);
                    }
                } else if (stack == offhandItem) {
                    // The off hand gets the same -90 degree turn. Shield-type items then shift by
                    // +0.25 on z, mirroring the main hand, and turn 180 degrees about field_40716
                    // so they face the other way.
                    poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90.0f));

                    if (stack.method_7909() instanceof class_1819 || stack.method_7909() instanceof SimpleShieldItem) {
                        poseStack.method_22904(0.00, 0.125, 0.25);
                        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F));
                    }
                }
                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
            }
        });
    }

    @Override
    protected float method_55831(E entity) {
        // A fixed 0.2 for every Carrion, whatever its phase or scale.
        return 0.2F;
    }

    @Override
    public void preRender(class_4587 poseStack, E carrion, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // A held halberd becomes the empty stack here, so the hand layer skips it while
        // CarrionModel shows the halberd bone instead. Any other main-hand item is kept as is.
        this.mainHandItem = carrion.method_6047().method_31574(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()) ? class_1799.field_8037 : carrion.method_6047();
        this.offhandItem = carrion.method_6079();

        // Copies the pose's current matrix before scaling, so the stored translation reflects the
        // unscaled pose.
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());
        // Multiplies both scale axes. For example, scaleWidth 1.0 and scaleHeight 1.0 become 0.5
        // each when method_6109 is true, and stay 1.0 otherwise.
        float scale = carrion.method_6109() ? 0.5F : 1;
        this.scaleModelForRender(this.scaleWidth * scale, this.scaleHeight * scale, poseStack, carrion, model, isReRender, partialTick, packedLight, packedOverlay);
    }
}
