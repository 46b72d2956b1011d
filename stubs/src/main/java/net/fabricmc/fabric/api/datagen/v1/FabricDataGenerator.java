// Stand-in for Fabric API's FabricDataGenerator, with the loader's datagen run: a small working replacement, not the real code.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    private FabricDataGenerator() {
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Builds the entrypoint's registries, lets it add its providers, and runs them into the output folder. */
    public static void run(DataGeneratorEntrypoint entrypoint, Path output) {
        class_7877 builder = new class_7877();
        entrypoint.buildRegistry(builder);
        CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(builder.build());
        FabricDataGenerator generator = new FabricDataGenerator();
        entrypoint.onInitializeDataGenerator(generator);
        FabricDataOutput dataOutput = new FabricDataOutput(output);
        for (Pack pack : generator.packs) {
            // Providers run one at a time on this thread and write their files directly; in Fabric
            // API each returns a future and writes through the game's data cache.
            for (Pack.RegistryDependentFactory<?> factory : pack.factories) factory.create(dataOutput, registries).run();
        }
    }

    public static final class Pack {
        private final List<RegistryDependentFactory<?>> factories = new ArrayList<>();

        public <T extends FabricDynamicRegistryProvider> void addProvider(RegistryDependentFactory<T> factory) {
            factories.add(factory);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends FabricDynamicRegistryProvider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries);
        }
    }
}
