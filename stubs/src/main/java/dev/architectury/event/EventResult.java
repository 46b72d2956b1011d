// Stand-in for Architectury's EventResult: only the pass result the mod returns, not the real code.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult();

    private EventResult() {
    }

    public static EventResult pass() {
        return PASS;
    }
}
