/*
 * Injects into KyoyaTachinbanaEntity's method_5943 so that, when canSpawnSpecialVariant allows it,
 * the spawning entity may be swapped for one of three Neb bosses. Chances come from NebConfig and
 * are tried in the order Rimuru, Carrion, Luminous. The first success spawns its entity at the
 * same position, discards this one and ends the original method early. If every roll fails, or the
 * config is missing, the original method runs unchanged.
 */
package io.github.jalrovia.tensura_neb.mixin;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura_neb.NebConfig;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KyoyaTachinbanaEntity.class)
public abstract class MixinOtherworlder extends OtherworlderEntity {
    /**
     * Shadows the target class's own check, so the same special-variant rule gates these
     * replacements.
     */
    @Shadow
    protected abstract boolean canSpawnSpecialVariant(class_3730 pReason);

    public MixinOtherworlder(class_1299<? extends OtherworlderEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    @Inject(at = @At("HEAD"), method = "method_5943", cancellable = true, remap = false)
    private void finalizeSpawn(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, @Nullable class_1315 pSpawnData, CallbackInfoReturnable<class_1315> cir) {
        if (this.canSpawnSpecialVariant(pReason)) {
            NebConfig config = ConfigRegistry.getConfig(NebConfig.class);
            if (config == null) {
                return;
            }

            // The rolls are sequential, so a later boss only gets a chance when the earlier ones
            // fail. For example, with rimuruChance 10 and carrionChance 20, Carrion appears with
            // probability 9/10 × 1/20 = 9/200.
            if (tensura_neb$rollChance(config.rimuruChance,pLevel.method_8409())){
                RimuruOgreFightEntity entity = new RimuruOgreFightEntity(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), pLevel.method_8410());
                entity.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                // The replacement runs its own method_5943 with the difficulty at this entity's
                // block position and reason class_3730.field_16459. It is then added to the level
                // before this entity is discarded.
                entity.method_5943(pLevel, pLevel.method_8404(this.method_24515()) , class_3730.field_16459,null);
                pLevel.method_8649(entity);
                this.method_31472();
                // The return value comes from the superclass implementation, and cancel keeps the
                // rest of the injected method from running.
                cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                cir.cancel();
            }
            else if(tensura_neb$rollChance(config.carrionChance,pLevel.method_8409())){
                CarrionEntity entity = new CarrionEntity(NebEntityTypes.CARRION.get(), pLevel.method_8410());
                entity.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                entity.method_5943(pLevel, pLevel.method_8404(this.method_24515()) , class_3730.field_16459,null);
                pLevel.method_8649(entity);
                this.method_31472();
                cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                cir.cancel();
            }
            else if(tensura_neb$rollChance(config.luminousChance,pLevel.method_8409())){
                LuminousValentineEntity entity = new LuminousValentineEntity(NebEntityTypes.LUMINOUS_VALENTINE.get(), pLevel.method_8410());
                entity.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                entity.method_5943(pLevel, pLevel.method_8404(this.method_24515()) , class_3730.field_16459,null);
                pLevel.method_8649(entity);
                this.method_31472();
                cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                cir.cancel();
            }
        }
    }

    /**
     * Returns true with probability 1 in rolls; with rolls 50, method_43048(50) must land on 0. A
     * value of zero or below turns that boss off instead of reaching the random call.
     */
    @Unique
    private boolean tensura_neb$rollChance(int rolls, class_5819 randomSource){
        if (rolls <= 0) return false;
        return randomSource.method_43048(rolls) == 0;
    }
}
