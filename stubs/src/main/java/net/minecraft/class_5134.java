// Stand-in for the game's EntityAttributes (class_5134): the attributes with the game's defaults, not the real code.
package net.minecraft;

/**
 * Each attribute here has only a translation key and a default, with no minimum or maximum,
 * whereas the game's attributes clamp their values to a range.
 */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = of("follow_range", 32.0);
    public static final class_6880<class_1320> field_23718 = of("knockback_resistance", 0.0);
    public static final class_6880<class_1320> field_23719 = of("movement_speed", 0.7);
    public static final class_6880<class_1320> field_23720 = of("flying_speed", 0.4);
    public static final class_6880<class_1320> field_23721 = of("attack_damage", 2.0);
    public static final class_6880<class_1320> field_23722 = of("attack_knockback", 0.0);
    public static final class_6880<class_1320> field_23724 = of("armor", 0.0);
    public static final class_6880<class_1320> field_47759 = of("entity_interaction_range", 3.0);
    public static final class_6880<class_1320> field_47760 = of("scale", 1.0);
    public static final class_6880<class_1320> field_47761 = of("step_height", 0.6);
    public static final class_6880<class_1320> field_51578 = of("movement_efficiency", 0.0);

    private class_5134() {
    }

    private static class_6880<class_1320> of(String name, double defaultValue) {
        return class_6880.method_40223(new class_1320("attribute.name.generic." + name, defaultValue));
    }
}
