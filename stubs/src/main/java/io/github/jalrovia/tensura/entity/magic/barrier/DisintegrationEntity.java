// Stand-in for tensura's DisintegrationEntity: a barrier column that counts its age, not the real code.
package io.github.jalrovia.tensura.entity.magic.barrier;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;

public class DisintegrationEntity extends TensuraProjectile {
    private static final class_1299<DisintegrationEntity> TYPE = type("disintegration", (type, world) -> new DisintegrationEntity(world, null));
    private float height;

    public DisintegrationEntity(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public class_238 method_5829() {
        float half = getSize() / 2;
        return new class_238(method_23317() - half, method_23318(), method_23321() - half, method_23317() + half, method_23318() + height, method_23321() + half);
    }

    /** The living entities inside its box, its caster aside. */
    public List<class_1309> getAffectedEntities() {
        return method_37908().method_8390(class_1309.class, method_5829(), e -> e != method_24921() && e.method_5805());
    }

    /** Ends the barrier. */
    public void remove() {
        method_31472();
    }
}
