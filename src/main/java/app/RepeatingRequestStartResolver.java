/*
 * Hands a future's completer to a repeating-request waiter so the waiter can complete the future
 * later; the returned string only labels the future.
 */
package app;

public final class RepeatingRequestStartResolver implements FutureAdapter.Resolver {
    public final RepeatingRequestWaiter target;

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.target.completer = completer;
        return "WaitForRepeatingRequestStart[" + this.target + "]";
    }

    public RepeatingRequestStartResolver(RepeatingRequestWaiter target) {
        this.target = target;
    }
}
