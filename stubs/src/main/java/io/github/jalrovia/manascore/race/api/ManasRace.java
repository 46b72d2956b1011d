// Stand-in for manascore's race type: written from the mod's calls, not the real code.
package io.github.jalrovia.manascore.race.api;

import net.minecraft.class_6862;

public class ManasRace {
    public boolean is(class_6862<ManasRace> tag) {
        return tag.contains(this);
    }
}
