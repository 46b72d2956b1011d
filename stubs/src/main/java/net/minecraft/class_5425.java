// Stand-in for the game's ServerWorldAccess (class_5425): the calls a spawn makes, not the real code.
package net.minecraft;

public interface class_5425 {
    class_3218 method_8410();

    class_5819 method_8409();

    class_1266 method_8404(class_2338 pos);

    boolean method_8649(class_1297 entity);

    void method_30771(class_1297 entity);
}
