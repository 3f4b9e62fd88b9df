/*
 * Resolver that queues handleOptionsRequest with the given completer on the owner's executor and
 * returns the fixed string at once. Completion happens later, on that executor.
 */
package o;

public final class RequestOptionsHandler implements FutureAdapter.Resolver {
    public final CaptureOptionsController owner;

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        CaptureOptionsController cameraCaptureSessionImpl = this.owner;
        cameraCaptureSessionImpl.executor.execute(() -> cameraCaptureSessionImpl.handleOptionsRequest(completer));
        return "addCaptureRequestOptions";
    }

    public RequestOptionsHandler(CaptureOptionsController owner) {
        this.owner = owner;
    }

}
