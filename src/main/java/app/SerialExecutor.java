/*
 * Runs a task and then a list of queued callbacks, all under one lock that also guards the done
 * and scheduled flags. The runnable clears isScheduled and, while isDone is false, invokes the
 * task and then runPending. runPending sets isDone, so any later run skips the task.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.PointMode;

public final class SerialExecutor {
    private final Executor executor;
    private final Function0<Unit> task;

    private final Object lock;
    private final List<Function0<Unit>> pending;
    private boolean isDone;
    private boolean isScheduled;
    private int generation;


    private final Runnable runnable;

    public SerialExecutor(Executor executor, Function0<Unit> task) {
        PointMode.checkNotNull(executor, "");
        PointMode.checkNotNull(task, "");

        this.executor = executor;
        this.task = task;

        this.lock = new Object();
        this.pending = new ArrayList<>();

        this.runnable = () -> {
            PointMode.checkNotNull(this, "");
            // Java monitors are reentrant, so the nested runPending call can take this same lock.
            synchronized (lock) {
                isScheduled = false;

                int generation = this.generation;
                // Skip the task once everything has already run.
                if (!isDone) {
                    task.invoke();
                    runPending();
                }

                Unit _unused = Unit.INSTANCE;
            }
        };
    }

    public final boolean isDone() {
        synchronized (lock) {
            return isDone;
        }
    }

    public final void runPending() {
        synchronized (lock) {
            isDone = true;
            for (Function0<Unit> key : pending) {
                key.invoke();
            }
            // If a callback throws, the list is not cleared but isDone is already true.
            pending.clear();
            Unit _unused = Unit.INSTANCE;
        }
    }
}
