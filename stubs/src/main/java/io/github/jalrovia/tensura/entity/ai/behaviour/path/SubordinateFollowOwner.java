// Stand-in for tensura's SubordinateFollowOwner; not the real code.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import java.util.function.Predicate;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SubordinateFollowOwner<E extends class_1321> extends ExtendedBehaviour<E> {
    private Predicate<E> canTeleportOffGround = entity -> false;

    public SubordinateFollowOwner<E> canTeleportOffGroundWhen(Predicate<E> predicate) {
        this.canTeleportOffGround = predicate;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(E entity) {
        class_1309 owner = followedOwner(entity);
        return owner != null && entity.method_5739(owner) > 10.0F;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        class_1309 owner = followedOwner(entity);
        return owner != null && entity.method_5739(owner) > 2.0F;
    }

    @Override
    protected void tick(E entity) {
        class_1309 owner = followedOwner(entity);
        if (entity.method_5739(owner) >= 12.0F && entity instanceof ITeleportation teleporter
                && (owner.method_24828() || canTeleportOffGround.test(entity))
                && teleporter.teleportTowards(entity, owner, 3.0)) {
            brain(entity).clearWalkTarget();
            return;
        }
        brain(entity).setWalkTarget(owner.method_19538(), 1.0F, 2.0);
    }

    @Override
    protected void stop(E entity) {
        brain(entity).clearWalkTarget();
    }

    private static class_1309 followedOwner(class_1321 entity) {
        if (!entity.method_6181() || entity.method_24345()) return null;
        class_1309 owner = entity.method_35057();
        return owner != null && owner.method_5805() ? owner : null;
    }
}
