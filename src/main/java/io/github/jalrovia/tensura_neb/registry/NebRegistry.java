package io.github.jalrovia.tensura_neb.registry;

public class NebRegistry {
    /**
     * Entity types go first: the spawn eggs' suppliers read them when the items are built.
     */
    public static void init() {
        NebEntityTypes.init();
        NebItems.init();
    }
}
