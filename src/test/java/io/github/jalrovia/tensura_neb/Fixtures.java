package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5819;

/** Shared setup: the mod started as a server, fixed rolls, a plain target mob and the boss bars. */
final class Fixtures {
    static final class_1299<Dummy> DUMMY = class_1299.class_1300.<Dummy>method_5903(Dummy::new, class_1311.field_6302).method_5905("test:dummy");

    static {
        FabricLoaderImpl.start(EnvType.SERVER);
        class_5135.register(DUMMY, new class_5132.class_5133().method_26868(class_5134.field_23716, 1000).method_26867(class_5134.field_23721).method_26867(class_5134.field_23719).method_26867(class_5134.field_23717).method_26867(class_5134.field_47759).method_26867(TensuraAttributes.DODGE_NEGATE_CHANCE).method_26866());
    }

    private Fixtures() {
    }

    /** A new world, with the mod started. */
    static class_3218 world() {
        return new class_3218();
    }

    /** A random source whose float rolls are always f and whose int rolls are always i (capped by the bound). */
    static class_5819 rolls(float f, int i) {
        return new class_5819(0) {
            @Override
            public float method_43057() {
                return f;
            }

            @Override
            public int method_43048(int bound) {
                return Math.min(i, bound - 1);
            }
        };
    }

    static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double y, double z) {
        return add(world, type.method_5883(world), x, y, z);
    }

    /** An entity as a world loads it from a save: read from NBT, so it gets no existence data. */
    static <T extends class_1297> T loaded(class_3218 world, class_1299<T> type, double x, double y, double z) {
        return add(world, fromSave(type.method_5883(world)), x, y, z);
    }

    /** The entity, read back from its own NBT as a world loads it from a save. */
    static <T extends class_1297> T fromSave(T entity) {
        entity.method_5651(entity.method_5647(new class_2487()));
        return entity;
    }

    private static <T extends class_1297> T add(class_3218 world, T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /** A target with a million health at the position. */
    static Dummy sturdy(class_3218 world, double x, double y, double z) {
        Dummy target = spawn(world, DUMMY, x, y, z);
        target.method_5996(class_5134.field_23716).method_6192(1.0E6);
        target.method_6033(1.0E6F);
        return target;
    }

    static void tick(class_3218 world, int times) {
        for (int i = 0; i < times; i++) world.method_18765();
    }

    /** Every entity of the kind that the world holds after any of the next ticks. */
    static <T> Set<T> seen(class_3218 world, Class<T> kind, int ticks) {
        Set<T> seen = new LinkedHashSet<>();
        for (int i = 0; i < ticks; i++) {
            tick(world, 1);
            world.entities().stream().filter(kind::isInstance).map(kind::cast).forEach(seen::add);
        }
        return seen;
    }

    static class_3213 bossBar(class_1297 boss) {
        for (Class<?> c = boss.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("bossEvent");
                field.setAccessible(true);
                return (class_3213) field.get(boss);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no boss bar on " + boss);
    }

    /** A plain mob to fight; it keeps the last source that hurt it. */
    static class Dummy extends class_1308 {
        class_1282 lastSource;

        Dummy(class_1299<? extends Dummy> type, class_1937 world) {
            super(type, world);
        }

        @Override
        public boolean method_5643(class_1282 source, float amount) {
            lastSource = source;
            return super.method_5643(source, amount);
        }
    }
}
