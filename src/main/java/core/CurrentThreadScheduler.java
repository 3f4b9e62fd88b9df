/*
 * Scheduler that runs work on the calling thread instead of a pool. Immediate and delayed calls on
 * the scheduler itself run synchronously, sleeping out any delay. Each worker keeps a priority
 * queue ordered by due time, then submission order; the thread that finds the worker idle drains
 * the queue, so tasks submitted while a task runs are queued and run after it returns, on that
 * same thread. Delayed tasks are wrapped so they sleep until due before running, which blocks the
 * draining thread.
 */
package core;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CurrentThreadScheduler extends TaskScheduler {
    private static final CurrentThreadScheduler INSTANCE = new CurrentThreadScheduler();

    /**
     * Wraps a delayed task so it sleeps until its due time on the draining thread, and skips
     * running if the worker is disposed before or after the wait.
     */
    static final class DelayedRunnable implements Runnable {
        private final Runnable task;
        private final CurrentThreadScheduler.QueueWorker worker;
        private final long runAt;

        DelayedRunnable(Runnable runnable, CurrentThreadScheduler.QueueWorker worker, long runAt) {
            this.task = runnable;
            this.worker = worker;
            this.runAt = runAt;
        }

        @Override
        public final void run() {
            if (!this.worker.disposed) {
                long now = TaskScheduler.now(TimeUnit.MILLISECONDS);
                long due = this.runAt;
                // Example: runAt 1500 and now 1200 sleeps 300 ms; if the drain reaches it after
                // 1500, it runs at once without sleeping.
                if (due > now) {
                    try {
                        Thread.sleep(due - now);
                    } catch (InterruptedException e) {
                        // On interrupt the flag is restored, the error reported, and the task
                        // dropped without running.
                        Thread.currentThread().interrupt();
                        ErrorHooks.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.task.run();
                }
            }
        }
    }

    static final class QueueWorker extends TaskScheduler.Worker {
        volatile boolean disposed;
        /**
         * Ordered by QueuedTask.compareTo; wip counts enqueues the drain loop has not yet
         * accounted for, and counter gives each task its tie-break sequence number.
         */
        final PriorityBlockingQueue<CurrentThreadScheduler.QueuedTask> queue = new PriorityBlockingQueue<>();
        private final AtomicInteger wip = new AtomicInteger();
        private AtomicInteger counter = new AtomicInteger();

        QueueWorker() {
        }

        @Override
        public final Disposal submit(Runnable runnable) {
            return enqueue(runnable, TaskScheduler.now(TimeUnit.MILLISECONDS));
        }

        @Override
        public final Disposal submitDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
            // Due time is kept in milliseconds, so toMillis truncates any finer delay.
            long runAt = TaskScheduler.now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(j);
            return enqueue(new DelayedRunnable(runnable, this, runAt), runAt);
        }

        // Only the caller that finds the queue idle drains it, on its own thread, in time order.
        private Disposal enqueue(Runnable runnable, long j) {
            // A disposed worker queues nothing and returns ErrorReporter.INSTANCE.
            if (this.disposed) {
                return ErrorReporter.INSTANCE;
            }
            CurrentThreadScheduler.QueuedTask queued = new CurrentThreadScheduler.QueuedTask(runnable, Long.valueOf(j), this.counter.incrementAndGet());
            this.queue.add(queued);
            // Only the call that moves wip up from zero becomes the drainer; every other call
            // returns a cancel handle and leaves its task for that loop.
            if (this.wip.getAndIncrement() == 0) {
                int i = 1;
                while (!this.disposed) {
                    queued = this.queue.poll();
                    if (queued == null) {
                        // i holds the enqueues this pass has covered, and subtracting it leaves
                        // those added meanwhile. Example: wip is 1, two nested submits raise it to
                        // 3 and both run; the first empty poll leaves 2, the next leaves 0 and the
                        // drainer returns.
                        int addAndGet = this.wip.addAndGet(-i);
                        i = addAndGet;
                        if (addAndGet == 0) {
                            return ErrorReporter.INSTANCE;
                        }
                    } else if (!queued.cancelled) {
                        queued.action.run();
                    }
                }
                // After disposal the drain stops and every still-queued task is discarded.
                this.queue.clear();
                return ErrorReporter.INSTANCE;
            }
            // The handle marks the task cancelled and removes it, so it is skipped whether it is
            // still queued or already polled.
            return Disposal.fromRunnable(new CancelTask(queued));
        }

        @Override
        public final void dispose() {
            // Only sets a flag; queued tasks are discarded by the draining loop, and a
            // DelayedRunnable checks it both before and after sleeping.
            this.disposed = true;
        }

        final class CancelTask implements Runnable {
            private CurrentThreadScheduler.QueueWorker owner = CurrentThreadScheduler.QueueWorker.this;
            private CurrentThreadScheduler.QueuedTask queued;

            CancelTask(CurrentThreadScheduler.QueuedTask queued) {
                this.queued = queued;
            }

            @Override
            public final void run() {
                // The flag covers a task the drain loop has already polled but not yet run, which
                // removal from the queue alone would miss.
                this.queued.cancelled = true;
                this.owner.queue.remove(this.queued);
            }
        }
    }

    /**
     * Queue entry ordered by due time, then by sequence number, so tasks with equal due times run
     * in submission order.
     */
    static final class QueuedTask implements Comparable {
        private int sequence;
        volatile boolean cancelled;
        final Runnable action;
        private long runAt;

        QueuedTask(Runnable runnable, Long l, int i) {
            this.action = runnable;
            this.runAt = l.longValue();
            this.sequence = i;
        }

        @Override
        public final int compareTo(Object obj) {
            CurrentThreadScheduler.QueuedTask other = (CurrentThreadScheduler.QueuedTask) obj;
            // Example: two tasks due at 100 with sequences 4 and 5 fall back to sequence, so 4
            // runs first.
            int compare = Long.compare(this.runAt, other.runAt);
            return compare == 0 ? Integer.compare(this.sequence, other.sequence) : compare;
        }
    }

    public static CurrentThreadScheduler instance() {
        return INSTANCE;
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        return new CurrentThreadScheduler.QueueWorker();
    }

    CurrentThreadScheduler() {
    }

    @Override
    public final Disposal runNow(Runnable runnable) {
        // Runs the task synchronously on the caller and returns only after it finishes.
        Objects.requireNonNull(runnable, "run is null");
        runnable.run();
        return ErrorReporter.INSTANCE;
    }

    @Override
    public final Disposal runLater(Runnable runnable, long j, TimeUnit timeUnit) {
        try {
            // Blocks the caller for the whole delay, then runs the task; if interrupted, the flag
            // is restored, the error is reported and the task does not run.
            timeUnit.sleep(j);
            Objects.requireNonNull(runnable, "run is null");
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorHooks.onError(e);
        }
        return ErrorReporter.INSTANCE;
    }
}
