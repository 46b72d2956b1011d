// Stand-in for Architectury's Event: listeners and an invoker over them, not the real code.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public int listenerCount() {
        return listeners.size();
    }

    public T invoker() {
        return invoker;
    }
}
