// Stand-in for tensura's TensuraParticleHelper: particles are visual only, so nothing is sent; not the real code.
package io.github.jalrovia.tensura.particle;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2394;

public final class TensuraParticleHelper {
    private TensuraParticleHelper() {
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle) {
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle, double radius) {
    }

    public static void addServerAuraParticles(class_1297 entity, class_2394 particle, int count, double speed) {
    }

    public static void spawnServerParticles(class_1937 world, class_2394 particle, double x, double y, double z) {
    }

    public static void spawnServerParticles(class_1937 world, class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force) {
    }
}
