// Stand-in for the game's PlayerEntity (class_1657): a creative flag, not the real code.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private boolean creative;

    protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }
}
