// Stand-in for Fabric Loader's net.fabricmc.api.EnvType: a small working replacement, not the real code.
package net.fabricmc.api;

/** The side the game runs as. */
public enum EnvType {
    CLIENT,
    SERVER
}
