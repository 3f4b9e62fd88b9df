/*
 * A mutable slot for a Future; future stays null until something assigns it.
 */
package o;

/**
 * Holds the future that CancelFutureRunnable cancels.
 */
public class FutureHolder {
    public java.util.concurrent.Future<?> future;
}
