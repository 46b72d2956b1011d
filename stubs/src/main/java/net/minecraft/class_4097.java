// Stand-in for the game's MultiTickTask (class_4097); not the real code.
package net.minecraft;

public abstract class class_4097<E extends class_1309> {
    /** False when it runs or may not start. */
    public abstract boolean tryStarting(E entity);

    /** Does nothing when it does not run. */
    public abstract void tickOrStop(E entity);

    public abstract void stopRunning(E entity);
}
