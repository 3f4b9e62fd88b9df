/*
 * Pairs a result with a callback so that a later run() hands that stored result to the callback's
 * onResult, which lets the delivery be posted anywhere a Runnable is accepted.
 */
package o;

public final class CallbackRunnable implements Runnable {
    public final LazyLayoutItemReusePolicy.Callback callback;
    public final CallbackResult result;

    public CallbackRunnable(CallbackResult result, LazyLayoutItemReusePolicy.Callback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallbackResult result = this.result;
        this.callback.onResult(result);
    }
}
