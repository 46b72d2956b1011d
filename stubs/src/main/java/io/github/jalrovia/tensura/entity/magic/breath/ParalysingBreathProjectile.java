// Stand-in for tensura's ParalysingBreathProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class ParalysingBreathProjectile extends BreathEntity {
    private static final class_1299<ParalysingBreathProjectile> TYPE = type("paralysing_breath", (type, world) -> new ParalysingBreathProjectile(world, null));

    public ParalysingBreathProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
