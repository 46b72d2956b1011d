// Stand-in for Fabric Loader's Mixin logger adapter: a small working replacement, not the real code.
package net.fabricmc.loader.impl;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

/**
 * Mixin's logger for the agent: prints WARN, ERROR and FATAL messages to stderr and drops the
 * rest (set -Dmixin.debug.verbose=true or -Dfabric.standin.mixinlog=all to see everything).
 */
final class StderrMixinLogger extends LoggerAdapterAbstract {
    private static final boolean ALL = "all".equals(System.getProperty("fabric.standin.mixinlog"))
            || Boolean.getBoolean("mixin.debug.verbose");

    StderrMixinLogger(String id) {
        super(id);
    }

    @Override
    public String getType() {
        return "Fabric stand-in stderr logger";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (shown(level)) {
            FormattedMessage formatted = new FormattedMessage(message, params);
            System.err.println("[" + getId() + "/" + level + "] " + formatted.getMessage());
            if (formatted.hasThrowable()) {
                formatted.getThrowable().printStackTrace();
            }
        }
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (shown(level)) {
            System.err.println("[" + getId() + "/" + level + "] " + message);
            if (t != null) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }

    private static boolean shown(Level level) {
        return ALL || level == Level.WARN || level == Level.ERROR || level == Level.FATAL;
    }
}
