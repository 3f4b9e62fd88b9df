/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Tasks wait in a
 * shared deque, and its monitor also guards state and queueSeq. execute enqueues each task and,
 * when no worker is running or scheduled, submits the single WorkerRunnable, which drains the
 * deque until it is empty and then returns to IDLE. queueSeq counts worker starts.
 */
package o;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    private final Executor delegate;
    final Deque<Runnable> queue = new ArrayDeque();
    private final WorkerRunnable workerRunnable = new WorkerRunnable();
    State state = State.IDLE;
    long queueSeq = 0;

    enum State {
        IDLE,
        QUEUING,
        QUEUED,
        RUNNING
    }

    final class WorkerRunnable implements Runnable {
        public final void run() {
            try {
                drainQueue();
            } catch (Error e) {
                // Resetting to IDLE lets the next execute schedule a fresh worker. Without it the
                // state would stay RUNNING and later tasks would only be queued.
                synchronized (SerialExecutor.this.queue) {
                    SerialExecutor.this.state = State.IDLE;
                }
                throw e;
            }
        }

        private void drainQueue() {
            boolean interrupted = false;
            boolean hasSetRunning = false;
            try {
                while (true) {
                    Runnable runnable;
                    synchronized (SerialExecutor.this.queue) {
                        if (!hasSetRunning) {
                            // If another worker is already draining, this submission is surplus,
                            // so it exits without touching the queue.
                            if (SerialExecutor.this.state == State.RUNNING) {
                                return;
                            }
                            SerialExecutor.this.queueSeq += 1;
                            SerialExecutor.this.state = State.RUNNING;
                            hasSetRunning = true;
                        }
                        runnable = SerialExecutor.this.queue.poll();
                        if (runnable == null) {
                            SerialExecutor.this.state = State.IDLE;
                            return;
                        }
                    }
                    // Clears the interrupt flag before each task so one task's interrupt does not
                    // reach the next, and remembers it so it can be restored on exit.
                    interrupted |= Thread.interrupted();
                    try {
                        runnable.run();
                    } catch (RuntimeException ignored) {
                        // A failing task must not stop the remaining queue.
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public final void execute(final Runnable runnable) {
        Runnable submittedTask;
        long seq;
        synchronized (this.queue) {
            if (!(this.state == State.RUNNING || this.state == State.QUEUED)) {
                seq = this.queueSeq;
                // The wrapper gives this submission its own identity, so removeLastOccurrence
                // below removes exactly it even if the same Runnable is queued twice.
                submittedTask = new Runnable() {
                    public final void run() {
                        runnable.run();
                    }
                };
                this.queue.add(submittedTask);
                this.state = State.QUEUING;
            } else {
                this.queue.add(runnable);
                return;
            }
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                boolean removed = true;
                // The task can be taken back only while no worker has started, that is, in IDLE or
                // QUEUING.
                boolean notRunning = this.state == State.IDLE || this.state == State.QUEUING;
                if (!notRunning || !this.queue.removeLastOccurrence(submittedTask)) {
                    removed = false;
                }
                // A rejection is ignored when the task was already taken by a running worker.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (this.state == State.QUEUING) {
            synchronized (this.queue) {
                // A changed queueSeq means the worker already started and may have finished back
                // to IDLE. Marking QUEUED then would make later execute calls only enqueue, with
                // no worker to drain them.
                if (this.queueSeq == seq && this.state == State.QUEUING) {
                    this.state = State.QUEUED;
                }
            }
        }
    }
}
