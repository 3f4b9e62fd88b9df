/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package o;

public interface ProjectId {
    void invoke();
}
