// Stand-in for the game's ServerBossBar (class_3213): keeps its players, not the real code.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Only keeps the set of players; the game's boss bar also sends packets to each player added or
 * removed.
 */
public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();

    public class_3213(class_2561 name, class_1260 color, class_1261 style) {
        super(name, color, style);
    }

    public void method_14088(class_3222 player) {
        players.add(player);
    }

    public void method_14089(class_3222 player) {
        players.remove(player);
    }

    public void method_14094() {
        players.clear();
    }

    public Collection<class_3222> method_14092() {
        return Collections.unmodifiableSet(players);
    }
}
