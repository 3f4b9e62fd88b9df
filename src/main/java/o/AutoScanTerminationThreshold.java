/*
 * Attacher that stores the completer it receives into the shared holder, so code holding that
 * holder can complete it later, then returns a fixed label.
 */
package o;

public final class AutoScanTerminationThreshold implements FutureAdapter.Attacher {
    public final ResultWaiter.Holder holder;

    @Override
    public final Object attach(FutureAdapter.Completer completer) {
        this.holder.completer = completer;
        return "waitFor3AResult";
    }

    public AutoScanTerminationThreshold(ResultWaiter.Holder holder) {
        this.holder = holder;
    }
}
