// Stand-in for tensura's BloodRayProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.beam;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class BloodRayProjectile extends BeamProjectile {
    private static final class_1299<BloodRayProjectile> TYPE = type("blood_ray", (type, world) -> new BloodRayProjectile(world, null));

    public BloodRayProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
