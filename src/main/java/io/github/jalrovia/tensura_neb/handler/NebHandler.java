/*
 * Hooks the Tensura energy drain event so that drains won by a Luminous Valentine cannot raise a
 * gain past the maximum. init must be called to register the listener.
 */
package io.github.jalrovia.tensura_neb.handler;

import dev.architectury.event.EventResult;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.tensura.event.TensuraEntityEvents;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class NebHandler {
    public static void init(){
        TensuraEntityEvents.ENERGY_DRAIN_EVENT.register(NebHandler::energyDrainEvent);
    }

    private static EventResult energyDrainEvent(class_1309 loser, @Nullable class_1297 winner, EnergyHelper.DrainType drainType, Changeable<EnergyHelper.GainType> gainType, Changeable<Double> amount, Changeable<Double> percentage){
        // The nullable winner is checked before its type is read. Only NORMAL_EXCEED_MAX is
        // lowered to NORMAL, and the handler always passes the event on.
        if (gainType.get() == EnergyHelper.GainType.NORMAL_EXCEED_MAX && winner != null && winner.method_5864().equals(NebEntityTypes.LUMINOUS_VALENTINE.get()))
            gainType.set(EnergyHelper.GainType.NORMAL);
        return EventResult.pass();
    }
}
