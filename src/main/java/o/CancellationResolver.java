/*
 * Stores the completer that CallbackToFutureAdapter passes in into the AtomicReference given to
 * the constructor, where any holder of that reference can reach it. It returns the tag with a
 * "-cancellation" suffix as the future's description.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellationResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String tag;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference completerRef = this.completerRef;
        String tag = this.tag;
        // Any completer already held in the reference is overwritten.
        completerRef.set(completer);
        return tag + "-cancellation";
    }

    public CancellationResolver(AtomicReference completerRef, String tag) {
        this.completerRef = completerRef;
        this.tag = tag;
    }
}
