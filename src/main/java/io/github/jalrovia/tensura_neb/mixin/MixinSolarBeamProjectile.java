/*
 * Changes the damage type that SolarBeamProjectile reports after the original getDamageType
 * returns. Beams whose method_24921 owner is a Carrion entity report AURA_BULLET, and every other
 * beam keeps the original value.
 */
package io.github.jalrovia.tensura_neb.mixin;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SolarBeamProjectile.class)
public class MixinSolarBeamProjectile {
    @Inject(at = @At("RETURN"), method = "getDamageType", cancellable = true, remap = false)
    private void getDamageType(CallbackInfoReturnable<class_5321<class_8110>> cir){
        SolarBeamProjectile p = ((SolarBeamProjectile)(Object) this);
        // The owner null check comes first, so ownerless beams never reach method_5864.
        if (p.method_24921() != null && p.method_24921().method_5864().equals(NebEntityTypes.CARRION.get())) cir.setReturnValue(TensuraDamageTypes.AURA_BULLET);
    }
}
