package o;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a ScheduledExecutorService that ExecutorFactory builds from the given thread
 * factory. Once dispose has run, scheduleDelayed returns ErrorReporter.INSTANCE; before that it
 * wraps work in an untracked TrackedTask. scheduleTask and schedulePeriodic wrap work in direct
 * tasks. Non-periodic work is submitted at once when the delay is zero or negative and scheduled
 * otherwise. The resulting Future is stored in the wrapper, and every RejectedExecutionException
 * goes to ErrorHooks.onError.
 */
public class ScheduledTaskExecutor extends TaskScheduler.Runner {
    public final ScheduledExecutorService executor;
    /**
     * Volatile so that a dispose on one thread is seen by scheduleDelayed on another.
     */
    public volatile boolean disposed;

    public ScheduledTaskExecutor(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public final TaskHandle scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        return this.disposed ? ErrorReporter.INSTANCE : scheduleTracked(run, delay, unit, null);
    }

    @Override
    public final TaskHandle schedule(Runnable run) {
        // A zero delay makes scheduleTracked submit right away, so the null unit never reaches
        // executor.schedule.
        return scheduleDelayed(run, 0L, null);
    }

    @Override
    public final void dispose() {
        // Later calls see the flag and skip shutdownNow.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    public final TaskHandle scheduleTask(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run is null");
        DirectTask directTask = new DirectTask(runnable, true);
        try {
            // Example: a delay of 0 or -5 is submitted at once and unit is ignored, while a delay
            // of 100 runs after 100 units of unit.
            directTask.setFuture(delay <= 0L ? executor.submit(directTask) : executor.schedule(directTask, delay, unit));
            return directTask;
        } catch (RejectedExecutionException rejectedExecutionException) {
            ErrorHooks.onError(rejectedExecutionException);
            return ErrorReporter.INSTANCE;
        }
    }

    public final TaskHandle schedulePeriodic(Runnable runnable, long delay, long period, TimeUnit unit) {
        Runnable run = runnable;
        Objects.requireNonNull(run, "run is null");
        // A period of zero or less takes the InstantPeriodicTask path, which is handed the
        // executor itself. Its repeats are not driven by scheduleAtFixedRate here.
        if (period <= 0L) {
            InstantPeriodicTask fromNow = new InstantPeriodicTask(run, executor);
            try {
                Future schedule;
                if (delay <= 0L) {
                    schedule = executor.submit(fromNow);
                } else {
                    schedule = executor.schedule(fromNow, delay, unit);
                }
                // Only the first Future is stored here, and the handle returned is fromNow itself.
                fromNow.setFirstFuture(schedule);
                return fromNow;
            } catch (RejectedExecutionException rejectedExecutionException) {
                ErrorHooks.onError(rejectedExecutionException);
                return ErrorReporter.INSTANCE;
            }
        } else {
            PeriodicDirectTask task = new PeriodicDirectTask(run, true);
            try {
                // With a positive period, the initial delay goes straight to scheduleAtFixedRate
                // without the zero check used on the other paths.
                task.setPeriodicFuture(executor.scheduleAtFixedRate(task, delay, period, unit));
                return task;
            } catch (RejectedExecutionException rejectedExecutionException2) {
                ErrorHooks.onError(rejectedExecutionException2);
                return ErrorReporter.INSTANCE;
            }
        }
    }

    public final TrackedTask scheduleTracked(Runnable runnable, long delay, TimeUnit unit, TaskTracker parent) {
        Runnable run = runnable;
        Objects.requireNonNull(run, "run is null");
        TrackedTask task = new TrackedTask(run, parent);
        // When a tracker is given and refuses the task, the task is returned without ever reaching
        // the executor.
        if (parent != null && !parent.track(task)) {
            return task;
        }
        try {
            Future schedule;
            if (delay <= 0L) {
                // The Callable cast selects the submit and schedule overloads that take a
                // Callable.
                schedule = this.executor.submit((Callable) task);
            } else {
                schedule = this.executor.schedule((Callable) task, delay, unit);
            }
            task.attachFuture(schedule);
        } catch (RejectedExecutionException rejected) {
            // A rejected task is removed from its tracker so the tracker does not hold a task the
            // executor refused. The error is then reported and the task is still returned.
            if (parent != null) {
                parent.untrack(task);
            }
            ErrorHooks.onError(rejected);
        }
        return task;
    }
}
