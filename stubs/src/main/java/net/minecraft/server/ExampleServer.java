// Stand-in for the game's dedicated server start: the example host program (the README's start command), not the real code.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

public final class ExampleServer {
    private ExampleServer() {
    }

    /** Starts the mod as a dedicated server, uses each spawn egg in a world with one player, ticks 100 times and lists the living entities. */
    public static void main(String[] args) {
        FabricLoaderImpl.start(EnvType.SERVER);
        class_3218 world = new class_3218();
        world.method_8649(new class_3222(world, "Player"));
        double x = 0;
        for (String egg : List.of("rimuru_ogre_fight_spawn_egg", "carrion_spawn_egg", "luminous_valentine_spawn_egg")) {
            class_1826 item = (class_1826) class_2378.of(class_7924.field_41197).method_10223(class_2960.method_60655("tensura_neb", egg));
            item.spawn(world, new class_243(x += 10, 64, 0));
        }
        for (int tick = 0; tick < 100; tick++) world.method_18765();
        for (class_1297 entity : world.entities()) {
            if (!(entity instanceof class_1309 living)) continue;
            System.out.printf("%s health %.1f/%.1f main hand %s%n", entity.method_5864().id(), living.method_6032(), living.method_6063(), living.method_6047());
        }
    }
}
