/*
 * Fabric's mod entrypoint; at initialization it only calls TensuraNeb.init.
 */
package io.github.jalrovia.tensura_neb.fabric;

import io.github.jalrovia.tensura_neb.TensuraNeb;

import net.fabricmc.api.ModInitializer;

public final class TensuraNebFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        TensuraNeb.init();
    }
}
