// Stand-in for the game's DamageTypeTags (class_8103): the tag the mod names, not the real code.
package net.minecraft;

public final class class_8103 {
    /** Sources of a damage type in this tag are never dodged. */
    public static final class_6862<class_8110> field_42242 = class_6862.method_40092(class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type")), class_2960.method_60655("minecraft", "bypasses_invulnerability"));

    private class_8103() {
    }
}
