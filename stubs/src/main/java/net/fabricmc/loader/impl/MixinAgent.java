// Stand-in for Fabric Loader's Knot launcher, as a java agent; not the real code.
package net.fabricmc.loader.impl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

/**
 * Bootstraps Mixin with MixinServiceAgent, adds the mixin configs of every fabric.mod.json, moves
 * Mixin to the DEFAULT phase and passes each class the system class loader defines through Mixin.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/",
        "org/spongepowered/", "com/google/", "org/objectweb/", "net/fabricmc/loader/impl/"
    };

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (String config : FabricLoaderImpl.listed(null, "mixins"))
            Mixins.addConfiguration(config);
        // gotoPhase is package-private; Fabric's launcher calls it the same way.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined, ProtectionDomain protectionDomain, byte[] classfileBuffer) {
        if (loader != ClassLoader.getSystemClassLoader() || className == null || classBeingRedefined != null) return null;
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) return null;
        }
        String name = className.replace('/', '.');
        try {
            return MixinServiceAgent.transformer.transformClassBytes(name, name, classfileBuffer);
        } catch (Throwable t) {
            // The JVM would ignore it and load the class unchanged: say so loudly.
            System.err.println("[Fabric stand-in agent] Mixin failed on " + name + "; the class loads unchanged:");
            t.printStackTrace();
            return null;
        }
    }
}
