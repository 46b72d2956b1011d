// Stand-in for tensura's TensuraParticleUtils: named particle effects, not the real code.
package io.github.jalrovia.tensura.particle;

import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_2960;

public final class TensuraParticleUtils {
    private TensuraParticleUtils() {
    }

    private static class_2394 effect(String path) {
        return new class_2400(class_2960.method_60655("tensura", path));
    }

    public static class_2394 getBlackAura(float alpha, float size, float speed) {
        return effect("black_aura");
    }

    public static class_2394 getGoldAura(float alpha, float size, float speed) {
        return effect("gold_aura");
    }

    public static class_2394 getBlackWave(float alpha, float size, float speed, boolean flat) {
        return effect("black_wave");
    }

    public static class_2394 getGoldWave(float alpha, float size, float speed, boolean flat) {
        return effect("gold_wave");
    }

    public static class_2394 getRedWave(float alpha, float size, float speed, boolean flat) {
        return effect("red_wave");
    }

    public static class_2394 getColorlessSonic(float alpha, float size) {
        return effect("colorless_sonic");
    }
}
