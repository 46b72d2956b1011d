// Stand-in for Architectury's Platform: the environment the loader started, not the real code.
package dev.architectury.platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public final class Platform {
    private Platform() {
    }

    public static EnvType getEnv() {
        return FabricLoaderImpl.getEnvironmentType();
    }
}
