/*
 * A functional interface for a callback that takes no arguments and returns nothing.
 */
package o;

@FunctionalInterface
public interface NavControlleractivity1 {
    void invoke();
}
