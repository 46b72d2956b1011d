// Stand-in for the game's SpawnEggItem (class_1826): spawns its type the way a player's use does, not the real code.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;
    private final int primaryColor;
    private final int secondaryColor;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /** A player's use at a position: create, initialize with the spawn-egg reason, spawn. */
    public class_1308 spawn(class_3218 world, class_243 pos) {
        class_1308 mob = type.method_5883(world);
        if (mob == null) return null;
        mob.method_33574(pos);
        mob.method_5943(world, world.method_8404(mob.method_24515()), class_3730.field_16465, null);
        world.method_8649(mob);
        return mob;
    }
}
