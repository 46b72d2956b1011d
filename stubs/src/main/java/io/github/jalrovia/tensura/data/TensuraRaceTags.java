// Stand-in for tensura's TensuraRaceTags: the race tag the mod names, not the real code.
package io.github.jalrovia.tensura.data;

import io.github.jalrovia.manascore.race.api.ManasRace;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public final class TensuraRaceTags {
    public static final class_6862<ManasRace> HUMAN_LIKE = class_6862.method_40092(class_5321.method_29180(class_2960.method_60655("manascore", "races")), class_2960.method_60655("tensura", "human_like"));

    private TensuraRaceTags() {
    }
}
