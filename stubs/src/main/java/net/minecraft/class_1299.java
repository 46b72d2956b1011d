// Stand-in for the game's EntityType (class_1299) and its builder: a factory, a size and tags, not the real code.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = class_1300.<class_3222>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F).method_5905("minecraft:player");
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final String id;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, float eyeHeight, String id) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.id = id;
    }

    public T method_5883(class_1937 world) {
        // There is no feature-flag check here. The game returns null when the world has not
        // enabled the features this type needs.
        return factory.create(this, world);
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return tag.contains(this);
    }

    public float method_17685() {
        return width;
    }

    public float method_17686() {
        return height;
    }

    public float eyeHeight() {
        return eyeHeight;
    }

    /** The id given to build(). */
    public String id() {
        return id;
    }

    public String method_5882() {
        class_2960 key = class_2960.method_60654(id);
        return "entity." + key.method_12836() + "." + key.method_12832();
    }

    public class_2561 method_5897() {
        return class_2561.method_43471(method_5882());
    }

    @Override
    public String toString() {
        return id;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;
        private Float eyeHeight;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, eyeHeight == null ? height * 0.85F : eyeHeight, id);
        }
    }
}
