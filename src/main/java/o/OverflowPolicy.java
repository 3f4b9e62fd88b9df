/*
 * Names three overflow policies: suspend, drop the oldest value, or drop the latest.
 */
package o;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
