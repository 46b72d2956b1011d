// Stand-in for the game's PersistentProjectileEntity (class_1665): an arrow with a pierce level, not the real code.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private byte pierceLevel;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    public byte method_7447() {
        return pierceLevel;
    }

    public void method_7451(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }
}
