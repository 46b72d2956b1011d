// Stand-in for tensura's TensuraEntityTags: the entity type tags the mod names, not the real code.
package io.github.jalrovia.tensura.data;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class TensuraEntityTags {
    public static final class_6862<class_1299<?>> HINATA_NEUTRAL = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("tensura", "hinata_neutral"));
    public static final class_6862<class_1299<?>> HERO_BOSS = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("tensura", "hero_boss"));

    private TensuraEntityTags() {
    }
}
