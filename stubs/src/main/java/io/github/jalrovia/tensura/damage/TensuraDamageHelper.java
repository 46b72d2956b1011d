// Stand-in for tensura's TensuraDamageHelper: written from the mod's calls, not the real code.
package io.github.jalrovia.tensura.damage;

import io.github.jalrovia.tensura.ability.magic.Magic;

import net.minecraft.class_1282;
import net.minecraft.class_8111;

public final class TensuraDamageHelper {
    private TensuraDamageHelper() {
    }

    /** A physical attack: a mob's or player's own hit that carries no magic. */
    public static boolean isPhysicalAttack(class_1282 source) {
        return source.tensura$getMagicType() == Magic.MagicType.NONE && (source.method_49708(class_8111.field_42320) || source.method_49708(class_8111.field_42321));
    }
}
