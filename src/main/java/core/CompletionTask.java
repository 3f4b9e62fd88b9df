/*
 * Runnable that finishes a tracked job: it removes the job from its registry's pending and running
 * collections under the registry lock, completes it, then notifies its listener.
 */
package core;

import java.util.Objects;

public final class CompletionTask implements Runnable {
    public final JobResult result;
    public final TrackedJob job;

    public CompletionTask(TrackedJob job, JobResult result) {
        this.job = job;
        this.result = result;
    }

    @Override
    public final void run() {
        TrackedJob job = this.job;
        JobResult result = this.result;
        JobRegistry registry = job.registry;
        synchronized (registry.lock) {
            registry.pending.remove(job);
            registry.running.remove(job);
        }
        job.complete(result);
        // A null listener throws here, after the job has already been completed.
        Objects.requireNonNull(job.listener);
        job.listener.onJobFinished(result);
    }
}
