/*
 * Receives a FutureBridge completer and stores it on the shared CaptureState, so code holding that
 * state can complete the future later; attach itself returns a fixed label string.
 */
package o;

public final class CaptureCompleteHolder implements FutureBridge.CompleterReceiver {
    public final CaptureState holder;

    public CaptureCompleteHolder(CaptureState holder) {
        this.holder = holder;
    }

    @Override // o.FutureBridge.CompleterReceiver
    public final Object attach(FutureBridge.Completer completer) {
        this.holder.completer = completer;
        return "CaptureCompleteFuture";
    }
}
