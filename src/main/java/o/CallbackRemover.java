/*
 * The result of a disposable effect: on dispose, it removes the held back callback from the
 * dispatcher it was added to.
 */
package o;

import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackRemover implements DisposableEffectResult {
    private BackHandlerCallback callback;

    public CallbackRemover(BackHandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.callback.remove();
    }
}
