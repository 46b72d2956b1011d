// Stand-in for manascore's per-entity race storage: written from the mod's calls, not the real code.
package io.github.jalrovia.manascore.race.api;

import java.util.Optional;

public class RaceStorage {
    private ManasRace race;

    public Optional<ManasRace> getRace() {
        return Optional.ofNullable(race);
    }

    public void setRace(ManasRace race) {
        this.race = race;
    }
}
