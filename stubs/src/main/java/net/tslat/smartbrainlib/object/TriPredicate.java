// Stand-in for SmartBrainLib's TriPredicate; not the real code.
package net.tslat.smartbrainlib.object;

public interface TriPredicate<A, B, C> {
    boolean test(A a, B b, C c);
}
