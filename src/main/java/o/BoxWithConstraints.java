/*
 * Runnable that, when run, only hands a parseManifestFile built from the stored future, completer
 * and timeout to the executor, so the thread calling run does none of that work itself.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class BoxWithConstraints implements Runnable {
    public final Executor executor;
    public final ListenableFuture future;
    public final FutureBridge.Completer completer;
    public final long timeout;

    public BoxWithConstraints(Executor executor, ListenableFuture future, FutureBridge.Completer completer, long timeout) {
        this.executor = executor;
        this.future = future;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        this.executor.execute(new parseManifestFile(this.future, this.completer, this.timeout));
    }
}
