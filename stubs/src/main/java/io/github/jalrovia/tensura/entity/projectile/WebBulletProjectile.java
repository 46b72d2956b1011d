// Stand-in for tensura's WebBulletProjectile: keeps what the caster sets on it, not the real code.
package io.github.jalrovia.tensura.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class WebBulletProjectile extends TensuraProjectile {
    private static final class_1299<WebBulletProjectile> TYPE = type("web_bullet", (type, world) -> new WebBulletProjectile(world, null, false, class_1799.field_8037));
    private final class_1799 cartridge;

    public WebBulletProjectile(class_1937 world, class_1309 owner, boolean sticky, class_1799 cartridge) {
        super(TYPE, world, owner);
        this.cartridge = cartridge;
    }
}
