// Stand-in for the game's PlayerEntity (class_1657): creative and spectator flags, not the real code.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private boolean creative;
    private boolean spectator;

    protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }
}
