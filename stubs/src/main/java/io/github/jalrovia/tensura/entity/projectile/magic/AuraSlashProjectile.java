// Stand-in for tensura's AuraSlashProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class AuraSlashProjectile extends TensuraProjectile {
    private static final class_1299<AuraSlashProjectile> TYPE = type("aura_slash", (type, world) -> new AuraSlashProjectile(world, null));

    public AuraSlashProjectile(class_1937 world, class_1309 owner) {
        super(TYPE, world, owner);
    }
}
