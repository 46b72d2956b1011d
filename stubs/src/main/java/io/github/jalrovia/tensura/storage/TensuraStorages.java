// Stand-in for tensura's TensuraStorages: per-entity existence kept in memory, not the real code.
package io.github.jalrovia.tensura.storage;

import io.github.jalrovia.tensura.storage.ep.IExistence;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1309;

public final class TensuraStorages {
    private static final Map<class_1309, IExistence> EXISTENCES = new WeakHashMap<>();

    private TensuraStorages() {
    }

    public static IExistence getExistenceFrom(class_1309 entity) {
        return EXISTENCES.computeIfAbsent(entity, e -> new Existence());
    }

    /** Resends the effect state to clients; the stand-in has no clients, so nothing is sent. */
    public static void resetEffect(class_1309 entity) {
    }

    private static final class Existence implements IExistence {
        private double spiritualHealth;
        private double magicule;
        private double aura;
        private double maxMagicule;
        private double maxAura;
        private Alignment alignment = Alignment.NEUTRAL;
        private UUID summoner;
        private int summonedSecond;

        public double getSpiritualHealth() {
            return spiritualHealth;
        }

        public void setSpiritualHealth(double value) {
            this.spiritualHealth = value;
        }

        public double getMagicule() {
            return magicule;
        }

        public void setMagicule(double value) {
            this.magicule = value;
        }

        public double getAura() {
            return aura;
        }

        public void setAura(double value) {
            this.aura = value;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public void setMaxMagicule(double value) {
            this.maxMagicule = value;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public void setMaxAura(double value) {
            this.maxAura = value;
        }

        public Alignment getAlignment() {
            return alignment;
        }

        public void setAlignment(Alignment alignment) {
            this.alignment = alignment;
        }

        public UUID getSummoner() {
            return summoner;
        }

        public void setSummoner(UUID summoner) {
            this.summoner = summoner;
        }

        public int getSummonedSecond() {
            return summonedSecond;
        }

        public void setSummonedSecond(int seconds) {
            this.summonedSecond = seconds;
        }

        public void markDirty() {
        }
    }
}
