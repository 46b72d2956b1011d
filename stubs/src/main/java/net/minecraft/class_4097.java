// Stand-in for the game's MultiTickTask (class_4097): a task a brain starts, ticks while it should keep running, and stops; not the real code.
package net.minecraft;

public abstract class class_4097<E extends class_1309> {
    public abstract boolean isRunning();

    /** Starts the task when it may; true when it started. */
    public abstract boolean tryStarting(E entity);

    /** Ticks a running task, or stops it once it should no longer run. */
    public abstract void tickOrStop(E entity);

    /** Stops a running task (a brain does this when the task's group stops running). */
    public abstract void stopRunning(E entity);
}
