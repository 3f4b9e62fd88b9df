/*
 * Enqueues a still-capture request, bound to the stored extractor and the future's completer, when
 * a completer is attached.
 */
package internal;

public final class StillCaptureSubmitter implements CallbackFuture.Resolver {
    public final StillCapture.StillExtractor extractor;
    public final CaptureQueue.Pending captureQueue;

    @Override
    public final Object attach(CallbackFuture.Completer completer) {
        StillCapture.StillExtractor stillExtractor = this.extractor;
        CaptureQueue.Pending queue = this.captureQueue;
        StillCapture$StillExtractor$2 request = new StillCapture$StillExtractor$2(stillExtractor, completer);
        // Queue the request only once
        if (!queue.requests.contains(request)) {
            queue.requests.add(request);
        }
        return "submitStillCapture";
    }

    public StillCaptureSubmitter(StillCapture.StillExtractor stillExtractor, CaptureQueue.Pending queue) {
        this.extractor = stillExtractor;
        this.captureQueue = queue;
    }
}
