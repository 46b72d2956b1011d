// Stand-in for the game's ProjectileEntity (class_1676): owner and aimed velocity, not the real code.
package net.minecraft;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public UUID ownerUuid() {
        return owner == null ? null : owner.method_5667();
    }

    /** setVelocity(x, y, z, speed, divergence): the normalized direction times the speed. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }

    /**
     * The impact path: a tensura entity that is hit has its say first (PASS: this projectile does
     * no harm and flies on); otherwise onHitDamage runs and the projectile is removed.
     */
    public void hitEntity(class_1297 target) {
        Changeable<class_9109> deflection = Changeable.of(class_9109.field_48347);
        Changeable<EntityEvents.ProjectileHitResult> result = Changeable.of(EntityEvents.ProjectileHitResult.DEFAULT);
        if (target instanceof TensuraTamableEntity tensura) tensura.onProjectileImpact(new class_3966(target), this, deflection, result);
        if (method_31481() || result.get() == EntityEvents.ProjectileHitResult.PASS) return;
        onHitDamage(target);
        method_31472();
    }

    protected void onHitDamage(class_1297 target) {
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
