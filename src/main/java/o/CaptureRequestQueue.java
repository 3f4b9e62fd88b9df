/*
 * Feeds queued capture bundles to the pipeline one at a time, all on the main thread. processNext
 * takes the head bundle only when no request is current, the queue isn't paused and the pipeline
 * reports nonzero capacity. It then makes the bundle the current PendingRequest, asks the pipeline
 * for a request pair and submits the pair's first half through the controller. Each onImage call
 * posts another processNext pass. The constructor must run on the main thread, after the
 * pipeline's image reader has a listener registry, and makes this queue that registry's listener.
 */
package o;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

/**
 * Sends capture requests one by one.
 */
public final class CaptureRequestQueue implements ImageTracker.Listener {
    /**
     * Ignores the image itself and only schedules another pass, which returns early while a
     * request is still current.
     */
    @Override
    public final void onImage(ICoreDelegate imageProxy) {
        // Post the next item for processing.
        TaskExecutors.get().execute(this::processNext);
    }

    /**
     * Submits request lists and is told when each submission starts and ends.
     */
    final CaptureController holder;
    /**
     * Supplies the image reader, the capacity check and the request pair built for each bundle.
     */
    final CapturePipeline source;
    /**
     * processNext takes bundles from the head; ArrayDeque rejects null elements.
     */
    public final Deque<RequestBundle> pendingQueue =
            new ArrayDeque<>();
    // The current pending request for receiving a request response.
    public PendingRequest pendingRequest;
    // Whether or not the queue is paused.
    public boolean paused = false;

    /**
     * Setting the listener under registry.lock keeps it in step with other code that holds that
     * lock, and it replaces any listener already set.
     */
    public CaptureRequestQueue(CaptureController holder,
                               CapturePipeline source) {
        checkMainThread();
        this.holder = holder;
        this.source = source;
        // Register this queue as the listener of the image reader.
        checkMainThread();
        ImageReaderHolder imageReader = source.imageReader;
        checkMainThread();
        // With no registry the constructor throws before registering, so the queue is never left
        // built but not listening.
        if (imageReader.listenerRegistry == null) {
            throw new IllegalStateException("The ImageReader is not initialized.");
        }
        ListenerRegistry registry = imageReader.listenerRegistry;
        synchronized (registry.lock) {
            registry.listener = this;
        }
    }

    // Throws unless called on the application's main thread.
    private static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /**
     * Each early return leaves the queue as it was, so a later call retries the same head bundle.
     */
    public final void processNext() {
        checkMainThread();
        if (pendingRequest != null) {
            // there is a pending request, just wait for its completion.
            return;
        }

        // Paused bundles stay queued; they move only when processNext runs after paused is
        // cleared.
        if (paused) {
            return;
        }

        // Zero capacity leaves the bundle in the queue instead of polling it.
        if (source.getCapacity() == 0) {
            return;
        }

        RequestBundle bundle = pendingQueue.poll();
        if (bundle == null) {
            return;
        }
        // set the new pending request as the current one.
        final PendingRequest request = new PendingRequest(bundle);
        // The request is made current before createRequests runs, so a nested processNext call
        // during creation returns at the pending check.
        setCurrent(request);

        // The first half carries the request list and failure hook, and the second half runs once
        // submission succeeds.
        RequestPair pairOfRequests =
                source.createRequests(bundle, request);
        final AutoValue_SchedulerConfig schedulerConfig = Objects.requireNonNull(
                (AutoValue_SchedulerConfig) pairOfRequests.first);
        final RequestCompletion surfaceEdgeRunnable =
                Objects.requireNonNull((RequestCompletion) pairOfRequests.second);
        submitRequest(schedulerConfig,
                new SubmittedRequestTask(this, surfaceEdgeRunnable));
    }

    /**
     * Allows only one current request; calling it while one is set throws IllegalStateException.
     */
    private void setCurrent(PendingRequest pendingRequest) {
        if (!(this.pendingRequest == null)) {
            throw new IllegalStateException();
        }
        this.pendingRequest = pendingRequest;

        checkMainThread();
        pendingRequest.future.addListener(
                new PendingRequestListener(this),
                ListenerExecutors.get());
    }

    /**
     * Every submission is bracketed by onRequestStart and one onRequestEnd, and both callbacks run
     * on the task executor.
     */
    private void submitRequest(AutoValue_SchedulerConfig schedulerRequest,
                               Runnable runnable) {
        checkMainThread();
        // Listen for capture request completion to process the next one.
        holder.onRequestStart();
        FutureUtils.addCallback(holder.submitRequests(schedulerRequest.requests),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The completion task runs before onRequestEnd is reported.
                        runnable.run();
                        holder.onRequestEnd();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A CaptureException is passed on as it is, and any other throwable is
                        // wrapped with code 2 and kept as the cause.
                        if (t instanceof CaptureException) {
                            schedulerRequest.onFailure(
                                    (CaptureException) t);
                        } else {
                            schedulerRequest.onFailure(
                                    new CaptureException( 2,
                                            "Failed to submit capture request", t));
                        }
                        holder.onRequestEnd();
                    }
                }, TaskExecutors.get());
    }
}
