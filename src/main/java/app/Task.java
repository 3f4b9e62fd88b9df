/*
 * An action interface with no arguments and no result, usable as a lambda target.
 */
package app;

@FunctionalInterface
public interface Task {
    void run();
}
