// Stand-in for Fabric Loader's Knot launcher (as a java agent): a small working replacement, not the real code.
package net.fabricmc.loader.impl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

/**
 * Java agent ({@code -javaagent:stubs.jar}): bootstraps Mixin with {@link MixinServiceAgent},
 * adds the mixin configs listed in every fabric.mod.json, moves Mixin to the DEFAULT phase and
 * passes each class the system class loader defines through the Mixin transformer.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {
        "java/", "javax/", "jdk/", "sun/", "com/sun/",
        "org/spongepowered/", "com/google/", "org/objectweb/", "net/fabricmc/loader/impl/"
    };

    private final ClassLoader systemLoader = ClassLoader.getSystemClassLoader();
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation instrumentation) {
        MixinBootstrap.init();
        for (String config : FabricLoaderImpl.mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        gotoPhase(MixinEnvironment.Phase.INIT);
        gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceAgent.transformer();
        if (transformer == null) {
            throw new IllegalStateException("Mixin offered no transformer factory to " + MixinServiceAgent.class.getName());
        }
        instrumentation.addTransformer(new MixinAgent(transformer));
    }

    /** MixinEnvironment.gotoPhase is package-private; Fabric's launcher calls it the same way. */
    private static void gotoPhase(MixinEnvironment.Phase phase) {
        try {
            Method method = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            method.setAccessible(true);
            method.invoke(null, phase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot move Mixin to phase " + phase, e);
        }
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                            ProtectionDomain protectionDomain, byte[] classfileBuffer) {
        if (loader != systemLoader || className == null || classBeingRedefined != null) {
            return null;
        }
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return null;
            }
        }
        String name = className.replace('/', '.');
        try {
            byte[] result = transformer.transformClassBytes(name, name, classfileBuffer);
            return result == classfileBuffer ? null : result;
        } catch (Throwable t) {
            // The JVM ignores exceptions thrown here and loads the class unchanged: say so loudly.
            System.err.println("[Fabric stand-in agent] Mixin failed on " + name + "; the class loads unchanged:");
            t.printStackTrace();
            return null;
        }
    }
}
