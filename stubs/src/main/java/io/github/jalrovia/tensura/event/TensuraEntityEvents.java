// Stand-in for tensura's TensuraEntityEvents: the energy drain event, not the real code.
package io.github.jalrovia.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.tensura.util.EnergyHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public final class TensuraEntityEvents {
    /** Fired by EnergyHelper.drainEnergy: every listener has its say, in order. */
    public static final Event<EnergyDrain> ENERGY_DRAIN_EVENT = new Event<>(listeners -> (loser, winner, drainType, gainType, amount, percentage) -> {
        listeners.forEach(listener -> listener.drain(loser, winner, drainType, gainType, amount, percentage));
        return EventResult.pass();
    });

    private TensuraEntityEvents() {
    }

    @FunctionalInterface
    public interface EnergyDrain {
        EventResult drain(class_1309 loser, class_1297 winner, EnergyHelper.DrainType drainType, Changeable<EnergyHelper.GainType> gainType, Changeable<Double> amount, Changeable<Double> percentage);
    }
}
