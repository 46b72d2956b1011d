// Stand-in for the game's ServerPlayerEntity (class_3222): a player in a server world, not the real code.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final String name;

    public class_3222(class_3218 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
