/*
 * Resolves a future by scheduling an UpdateSessionConfigTask, built from the owner and the
 * completer, on the owner's executor. attachCompleter returns a label right away without waiting.
 */
package o;

public final class SessionConfigUpdater implements FutureAdapter.Resolver {
    public final SessionOwner owner;

    public SessionConfigUpdater(SessionOwner sessionOwner) {
        this.owner = sessionOwner;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        SessionOwner sessionOwner = this.owner;
        sessionOwner.executor.execute(new UpdateSessionConfigTask(sessionOwner, completer));
        return "updateSessionConfigAsync";
    }
}
