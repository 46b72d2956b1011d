// Stand-in for manascore's Changeable: a value a listener may replace, not the real code.
package io.github.jalrovia.manascore.network.api.util;

public final class Changeable<T> {
    private T value;

    private Changeable(T value) {
        this.value = value;
    }

    public static <T> Changeable<T> of(T value) {
        return new Changeable<>(value);
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
