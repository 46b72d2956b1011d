// Stand-in for the game's ServerWorld (class_3218): spawning with player tracking, lookup and ticking; not the real code.
package net.minecraft;

import io.github.jalrovia.tensura.data.existence.EntityExistenceData;

import java.util.UUID;

public class class_3218 extends class_1937 implements class_5425 {
    public class_3218() {
        super(false);
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    /** Adds the entity (a new living one gets its tensura existence data); players and the others start tracking each other. */
    @Override
    public boolean method_8649(class_1297 entity) {
        if (!super.method_8649(entity)) return false;
        if (entity instanceof class_1309 living && entity.takeFresh()) EntityExistenceData.applyOnSpawn(living);
        for (class_1297 other : entities) {
            if (other == entity) continue;
            if (other instanceof class_3222 player) entity.method_5837(player);
            if (entity instanceof class_3222 player) other.method_5837(player);
        }
        return true;
    }

    @Override
    public void method_30771(class_1297 entity) {
        method_8649(entity);
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities) if (entity.method_5667().equals(uuid) && !entity.method_31481()) return entity;
        return null;
    }

    /** Ticks every entity that is not removed, then drops the removed ones (their trackers stop). */
    public void method_18765() {
        for (class_1297 entity : entities()) if (!entity.method_31481()) entity.method_5773();
        for (class_1297 entity : entities()) {
            if (!entity.method_31481()) continue;
            entities.remove(entity);
            for (class_1297 other : entities) {
                if (other instanceof class_3222 player) entity.method_5742(player);
            }
        }
    }
}
