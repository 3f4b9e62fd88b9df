/*
 * Supplies a single integer limit to callers through getLimit.
 */
package o;

/**
 * Gives a limit; ThresholdConfig returns a fixed one.
 */
interface IntProvider {
    int getLimit();
}
