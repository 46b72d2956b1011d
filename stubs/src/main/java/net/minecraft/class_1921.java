// Stand-in for the game's RenderLayer (class_1921): a named layer for a texture; not the real code.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    /** getEntityTranslucent. */
    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    /** getEntityCutoutNoCull. */
    public static class_1921 method_23578(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull", texture);
    }
}
