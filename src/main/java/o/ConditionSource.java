/*
 * Two boolean checks on a condition; IdleFilter reads isActive.
 */
package o;

public interface ConditionSource {
    boolean isActive();

    boolean isSatisfied();
}
