// Stand-in for tensura's PoisonousBreathProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class PoisonousBreathProjectile extends BreathEntity {
    private static final class_1299<PoisonousBreathProjectile> TYPE = type("poisonous_breath", (type, world) -> new PoisonousBreathProjectile(world, null));

    public PoisonousBreathProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
