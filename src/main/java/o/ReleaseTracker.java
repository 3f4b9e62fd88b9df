/*
 * The tracker itself declares no methods; only its nested Releaser has one.
 */
package o;

/**
 * Hands out releasers; ReleasingRunnable releases one after its delegate runs.
 */
public interface ReleaseTracker {
    interface Releaser {
        void release();
    }
}
