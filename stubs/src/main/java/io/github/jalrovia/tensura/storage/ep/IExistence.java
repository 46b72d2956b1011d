// Stand-in for tensura's IExistence: per-entity existence and energy, not the real code.
package io.github.jalrovia.tensura.storage.ep;

import io.github.jalrovia.tensura.storage.Alignment;

import java.util.UUID;

public interface IExistence {
    double getSpiritualHealth();

    void setSpiritualHealth(double value);

    double getMagicule();

    void setMagicule(double value);

    double getAura();

    void setAura(double value);

    double getMaxMagicule();

    void setMaxMagicule(double value);

    double getMaxAura();

    void setMaxAura(double value);

    Alignment getAlignment();

    void setAlignment(Alignment alignment);

    UUID getSummoner();

    void setSummoner(UUID summoner);

    int getSummonedSecond();

    void setSummonedSecond(int seconds);

    void markDirty();
}
