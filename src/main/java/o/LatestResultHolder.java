/*
 * Feeds frames to an analyzer while keeping at most one frame in analysis and one newest frame
 * waiting. onFrameAvailable starts analysis by wrapping a frame in a PendingRequest. While a
 * request is pending, it keeps only the newest later frame in latest and closes the rest.
 * resubmitLatest clears the pending request and feeds the waiting frame back in. Every access to
 * pending and latest happens under lock.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

final class LatestResultHolder extends FrameAnalyzerBase {
    private PendingRequest pending = null;
    private Frame latest;
    private final Object lock = new Object();
    final Executor executor;

    @Override
    final Frame acquireFrame(FrameSource source) {
        return source.acquireLatestFrame();
    }

    // Only one frame is analyzed at a time; a newer frame arriving meanwhile replaces the cached one
    @Override
    final void onFrameAvailable(Frame frame) {
        synchronized (lock) {
            // Once detached, incoming frames are closed at once so none is held.
            if (!this.attached) {
                frame.close();
                return;
            }
            PendingRequest pendingRequest = pending;
            if (pendingRequest != null) {
                // A frame no newer than the one in analysis is dropped; for example, a pending
                // timestamp of 100 and an arriving timestamp of 100 close the new frame.
                if (frame.getFrameInfo().getTimestamp() <= pendingRequest.getFrameInfo().getTimestamp()) {
                    frame.close();
                } else {
                    // Closing the earlier waiting frame before replacing it keeps at most one
                    // frame cached.
                    Frame previous = latest;
                    if (previous != null) {
                        previous.close();
                    }
                    latest = frame;
                }
                return;
            }
            PendingRequest pendingRequest2 = new PendingRequest(frame, this);
            pending = pendingRequest2;
            // Only failure is handled here, and it closes the pending request; success does
            // nothing in this callback.
            FutureCallbacks.addCallback(analyzeFrame(pendingRequest2), new ResultCallback() {
                @Override
                public final void onSuccess(Object result) {
                }

                @Override
                public final void onFailure(Throwable error) {
                    pendingRequest2.close();
                }
            }, SameThreadExecutor.instance());
        }
    }

    /**
     * Closes and drops only the waiting frame; a pending request is left as is.
     */
    @Override
    final void clearCache() {
        synchronized (lock) {
            Frame cached = latest;
            if (cached != null) {
                cached.close();
                latest = null;
            }
        }
    }

    /**
     * Clearing pending first lets the nested onFrameAvailable start a new analysis with the cached
     * frame instead of caching it again. Java monitors are reentrant, so re-entering lock from
     * inside is allowed.
     */
    final void resubmitLatest() {
        synchronized (lock) {
            pending = null;
            Frame cached = latest;
            if (cached != null) {
                latest = null;
                onFrameAvailable(cached);
            }
        }
    }

    LatestResultHolder(Executor executor) {
        this.executor = executor;
    }

    static final class PendingRequest extends ForwardingFrame {
        /**
         * Held weakly so the request does not keep the holder reachable.
         */
        final WeakReference<LatestResultHolder> owner;

        PendingRequest(Frame frame, LatestResultHolder holder) {
            super(frame);
            this.owner = new WeakReference<>(holder);
            ResubmitOnCloseListener listener = new ResubmitOnCloseListener(this);
            // The close listener is registered under listenerLock.
            synchronized (listenerLock) {
                closeListeners.add(listener);
            }
        }
    }
}
