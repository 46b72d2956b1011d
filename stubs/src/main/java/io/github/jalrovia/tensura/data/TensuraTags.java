// Stand-in for tensura's TensuraTags: the status effect tags the mod names, not the real code.
package io.github.jalrovia.tensura.data;

import net.minecraft.class_1291;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class TensuraTags {
    private TensuraTags() {
    }

    public static final class MobEffects {
        public static final class_6862<class_1291> AFFECTED_BY_ANTI_SKILL = tag("affected_by_anti_skill");
        public static final class_6862<class_1291> IGNORE_ANTI_MAGICULE = tag("ignore_anti_magicule");
        public static final class_6862<class_1291> SKILL_BUFF = tag("skill_buff");

        private MobEffects() {
        }

        private static class_6862<class_1291> tag(String path) {
            return class_6862.method_40092(class_5321.method_29180(class_2960.method_60655("minecraft", "mob_effect")), class_2960.method_60655("tensura", path));
        }
    }
}
