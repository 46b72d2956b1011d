/*
 * Fabric datagen entry. buildRegistry fills the entity-existence and gear-existence dynamic
 * registries from the two bootstrap methods. The pack's single provider then writes every entry of
 * those two registries out as data files. The provider only reads what the registry lookup already
 * holds, so registration has to feed it.
 */
package io.github.jalrovia.tensura_neb.fabric;

import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura_neb.data.NebEntityExistenceData;
import io.github.jalrovia.tensura_neb.data.NebGearExistenceData;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

/**
 * Datagen: writes the existence data of the bosses and the weapons.
 */
public final class TensuraNebDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        // One pack with one provider; Fabric hands the constructor the output and the future
        // registry lookup.
        generator.createPack().addProvider(ExistenceProvider::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Each bootstrap fills its registry; without these calls the provider's lookup would have
        // nothing to write.
        registryBuilder.method_46777(TensuraCustomData.ENTITY_EXISTENCE, NebEntityExistenceData::bootstrap);
        registryBuilder.method_46777(TensuraCustomData.GEAR_EXISTENCE, NebGearExistenceData::bootstrap);
    }

    private static final class ExistenceProvider extends FabricDynamicRegistryProvider {
        ExistenceProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            super(output, registries);
        }

        @Override
        protected void configure(class_7225.class_7874 registries, Entries entries) {
            // Every bootstrapped entry of both registries is written; DatagenTest expects five
            // files from them.
            entries.addAll(registries.method_46762(TensuraCustomData.ENTITY_EXISTENCE));
            entries.addAll(registries.method_46762(TensuraCustomData.GEAR_EXISTENCE));
        }

        @Override
        public String getName() {
            return "Tensura NEB existence data";
        }
    }
}
