// Stand-in for the game's DamageSource (class_1282) with the tensura additions the mod calls: plain members, not the real code.
package net.minecraft;

import io.github.jalrovia.tensura.ability.magic.Magic;

public class class_1282 {
    private final class_5321<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;
    private Magic.MagicType magicType = Magic.MagicType.NONE;
    private float resistanceBypassLevel;
    private float barrierBypassLevel;

    /**
     * The game's DamageSource holds a registry entry for the damage type plus an optional
     * position; this stub keeps only the registry key and the two entities.
     */
    public class_1282(class_5321<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1282(class_5321<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public boolean method_49708(class_5321<class_8110> key) {
        return type.equals(key);
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return tag.contains(type);
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_5530() {
        return attacker instanceof class_1657 player && player.method_7337();
    }

    public Magic.MagicType tensura$getMagicType() {
        return magicType;
    }

    public class_1282 tensura$setMagicType(Magic.MagicType magicType) {
        this.magicType = magicType;
        return this;
    }

    public float tensura$getResistanceBypassLevel() {
        return resistanceBypassLevel;
    }

    public class_1282 tensura$setResistanceBypassLevel(float level) {
        this.resistanceBypassLevel = level;
        return this;
    }

    public float tensura$getBarrierBypassLevel() {
        return barrierBypassLevel;
    }

    public class_1282 tensura$setBarrierBypassLevel(float level) {
        this.barrierBypassLevel = level;
        return this;
    }
}
