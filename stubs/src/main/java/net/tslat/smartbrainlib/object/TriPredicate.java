// Stand-in for SmartBrainLib's TriPredicate: a small working replacement, not the real code.
package net.tslat.smartbrainlib.object;

/** A predicate of three values. */
@FunctionalInterface
public interface TriPredicate<A, B, C> {
    boolean test(A a, B b, C c);
}
