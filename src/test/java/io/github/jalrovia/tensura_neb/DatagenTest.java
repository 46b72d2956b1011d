/*
 * Runs the mod's datagen into a temporary folder and checks the output with Gson. It expects
 * exactly five existence files, three bosses and two weapons, and reads key values back. The
 * sorted walk over every regular file makes any extra or missing file fail the test.
 */
package io.github.jalrovia.tensura_neb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatagenTest {
    /**
     * The whole file is parsed as one JSON object.
     */
    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void datagenWritesOneExistenceFileForEachBossAndWeapon(@TempDir Path output) throws IOException {
        // Generated files land under output, which JUnit deletes afterwards.
        FabricLoaderImpl.runDatagen(output);

        Path entities = output.resolve("data/tensura_neb/tensura/entity_existence");
        Path gears = output.resolve("data/tensura_neb/tensura/gear_existence");
        try (Stream<Path> files = Files.walk(output)) {
            // Sorting puts the entity files before the gear files, each group in alphabetical
            // order.
            assertEquals(List.of(entities.resolve("carrion.json"), entities.resolve("luminous_valentine.json"), entities.resolve("rimuru_ogre_fight.json"),
                    gears.resolve("night_rose.json"), gears.resolve("white_tiger_azure_dragon_halberd.json")), files.filter(Files::isRegularFile).sorted().toList());
        }

        JsonObject rimuru = read(entities.resolve("rimuru_ogre_fight.json"));
        assertEquals("tensura_neb:rimuru_ogre_fight", rimuru.get("entity").getAsString());
        // Rimuru has 29 skills with predator first, then his spiritual health, magicule range and
        // aura range in that order.
        assertEquals(29, rimuru.getAsJsonArray("skills").size());
        assertEquals("tensura:predator", rimuru.getAsJsonArray("skills").get(0).getAsString());
        assertEquals(List.of(3000.0, 100000.0, 110000.0, 45000.0, 50000.0), List.of(rimuru.get("spiritualHealth").getAsDouble(), rimuru.get("minMagicule").getAsDouble(),
                rimuru.get("maxMagicule").getAsDouble(), rimuru.get("minAura").getAsDouble(), rimuru.get("maxAura").getAsDouble()));
        // Carrion has 19 skills; Luminous has 25, and 10000 spiritual health.
        assertEquals(19, read(entities.resolve("carrion.json")).getAsJsonArray("skills").size());
        JsonObject luminous = read(entities.resolve("luminous_valentine.json"));
        assertEquals(25, luminous.getAsJsonArray("skills").size());
        assertEquals(10000, luminous.get("spiritualHealth").getAsInt());

        JsonObject nightRose = read(gears.resolve("night_rose.json"));
        assertEquals("tensura_neb:night_rose", nightRose.get("gear").getAsString());
        // Night Rose carries energy steal with value 2; the halberd's engravings object is empty.
        assertEquals(2, nightRose.getAsJsonObject("engravings").get("tensura:energy_steal").getAsInt());
        assertEquals(0, read(gears.resolve("white_tiger_azure_dragon_halberd.json")).getAsJsonObject("engravings").size());
    }
}
