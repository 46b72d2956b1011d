// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer: a small working replacement, not the real code.
package net.fabricmc.api;

/** A "main" entrypoint: called once when the game side starts (FabricLoaderImpl.start). */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
