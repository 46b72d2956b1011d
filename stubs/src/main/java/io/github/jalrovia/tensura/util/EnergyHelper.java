// Stand-in for tensura's EnergyHelper: EP from existence, gains by type and the drain event; not the real code.
package io.github.jalrovia.tensura.util;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.tensura.event.TensuraEntityEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public final class EnergyHelper {
    private EnergyHelper() {
    }

    public enum DrainType {
        MAGICULE, AURA
    }

    /** NORMAL stops at the maximum, NORMAL_EXCEED_MAX may pass it, MAX raises the maximum. */
    public enum GainType {
        NORMAL, NORMAL_EXCEED_MAX, MAX
    }

    public static double getMaxMagicule(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getMaxMagicule();
    }

    public static double getMaxAura(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getMaxAura();
    }

    /** Max EP is max magicule plus max aura. */
    public static double getMaxEP(class_1309 entity) {
        return getMaxMagicule(entity) + getMaxAura(entity);
    }

    public static double getBaseMaxEP(class_1309 entity) {
        return getMaxEP(entity);
    }

    /** Sets the maxima to the EP given, keeping their split (half each when both are 0). */
    public static void setBaseMaxEP(class_1309 entity, double ep) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        double total = getMaxEP(entity);
        double magiculeShare = total > 0 ? existence.getMaxMagicule() / total : 0.5;
        existence.setMaxMagicule(ep * magiculeShare);
        existence.setMaxAura(ep - ep * magiculeShare);
    }

    public static void gainMagicule(class_1309 entity, double amount, GainType type) {
        IExistence e = TensuraStorages.getExistenceFrom(entity);
        if (type == GainType.MAX) e.setMaxMagicule(e.getMaxMagicule() + amount);
        else e.setMagicule(gained(e.getMagicule(), amount, e.getMaxMagicule(), type));
    }

    public static void gainAura(class_1309 entity, double amount, GainType type) {
        IExistence e = TensuraStorages.getExistenceFrom(entity);
        if (type == GainType.MAX) e.setMaxAura(e.getMaxAura() + amount);
        else e.setAura(gained(e.getAura(), amount, e.getMaxAura(), type));
    }

    private static double gained(double current, double amount, double max, GainType type) {
        return type == GainType.NORMAL ? Math.max(current, Math.min(current + amount, max)) : current + amount;
    }

    /**
     * Drains up to the amount (a percent of the loser's current energy when percentage holds) of
     * the drain type from the loser. The event's listeners may change the gain type, the amount
     * and the percentage of the drained energy the winner gains (100). False when nothing was
     * drained.
     */
    public static boolean drainEnergy(class_1309 loser, class_1297 winner, double amount, boolean percentage, DrainType drainType, GainType gainType) {
        IExistence existence = TensuraStorages.getExistenceFrom(loser);
        double current = drainType == DrainType.MAGICULE ? existence.getMagicule() : existence.getAura();
        Changeable<GainType> gain = Changeable.of(gainType);
        Changeable<Double> drained = Changeable.of(percentage ? current * amount / 100.0 : amount);
        Changeable<Double> share = Changeable.of(100.0);
        TensuraEntityEvents.ENERGY_DRAIN_EVENT.invoker().drain(loser, winner, drainType, gain, drained, share);
        double taken = Math.min(current, drained.get());
        if (taken <= 0) return false;
        if (drainType == DrainType.MAGICULE) existence.setMagicule(current - taken);
        else existence.setAura(current - taken);
        if (winner instanceof class_1309 living) {
            double gained = taken * share.get() / 100.0;
            if (drainType == DrainType.MAGICULE) gainMagicule(living, gained, gain.get());
            else gainAura(living, gained, gain.get());
        }
        return true;
    }
}
