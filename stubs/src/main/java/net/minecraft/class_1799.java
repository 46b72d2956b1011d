// Stand-in for the game's ItemStack (class_1799): an item and a count, not the real code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private final int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = item == null ? 0 : count;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * The game also treats an air stack as empty; here only a null item or a count of zero or less
     * is empty.
     */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item && !method_7960();
    }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        class_2960 id = class_2378.of(class_7924.field_41197).method_10221(item);
        return count + " " + (id == null ? item.getClass().getSimpleName() : id.toString());
    }
}
