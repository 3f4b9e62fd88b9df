/*
 * Mutable holder grouping an executor, a count and a MutableSnapshot in public fields.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorSnapshot {
    public Executor executor;
    public int count;
    public MutableSnapshot snapshot;
}
