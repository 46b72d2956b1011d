// Stand-in for tensura's BlackFlameBreathProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class BlackFlameBreathProjectile extends BreathEntity {
    private static final class_1299<BlackFlameBreathProjectile> TYPE = type("black_flame_breath", (type, world) -> new BlackFlameBreathProjectile(world, null));

    public BlackFlameBreathProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
