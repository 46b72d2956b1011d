// Stand-in for the game's World (class_1937): the entity list and queries of a world without blocks, not the real code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
    public final boolean field_9236;
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return random;
    }

    /**
     * Fixed at -64 here, while the game takes the bottom height from the dimension.
     */
    public int method_31607() {
        return -64;
    }

    /**
     * Always 1.5 here, while the game's local difficulty depends on the difficulty setting, time
     * and moon phase.
     */
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(1.5F);
    }

    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    public List<class_1297> entities() {
        return List.copyOf(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public boolean method_8606(class_1297 entity) {
        for (class_1297 other : entities) {
            if (other != entity && !other.method_31481() && other.method_5829().method_994(entity.method_5829())) return false;
        }
        return true;
    }

    public boolean method_17892(class_1297 entity) {
        return true;
    }

    public boolean method_22345(class_238 box) {
        return false;
    }

    /**
     * Plays nothing in this stub, while the game plays the sound to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
    }
}
