/*
 * Holds a camera control's pending options and the resolver of the current options update.
 * getOptions takes the lock, builds an Options from the builder's config and, when a resolver is
 * set, tags it with the resolver's hash code as the session id. setCompleter stores a new
 * resolver, queues an UpdateTask on the camera handle's executor when an update is pending, and
 * then fails the replaced resolver with a cancellation.
 */
package o;

import java.util.concurrent.Executor;

public final class ControlSession {
    FutureCallbacks.Resolver<Void> completer;
    public final Executor executor;
    final CameraHandle handle;
    boolean inProgress;
    public final Object lock;
    public final CameraHandle.Listener listener;
    public Options.Builder optionsBuilder;
    boolean updatePending;

    public ControlSession(CameraHandle cameraHandle, Executor executor) {
        this.updatePending = false;
        this.inProgress = false;
        Object obj = new Object();
        this.lock = obj;
        this.optionsBuilder = new Options.Builder();
        this.listener = new DefaultImpl(this);
        this.handle = cameraHandle;
        this.executor = executor;
    }

    public final Options getOptions() {
        Options options;
        // Taking the lock keeps the session-id insert and the snapshot of the builder together.
        synchronized (this.lock) {
            FutureCallbacks.Resolver<Void> completer = this.completer;
            if (completer != null) {
                // Tags the options with the identity of the resolver current at build time, for
                // example its hash code 12345 stored under SESSION_ID.
                this.optionsBuilder.config.insertOption(Options.SESSION_ID, Integer.valueOf(completer.hashCode()));
            }
            Options.Builder builder = this.optionsBuilder;
            options = new Options(ConfigBundle.from(builder.config));
        }
        return options;
    }

    final void setCompleter(FutureCallbacks.Resolver<Void> completer) {
        this.inProgress = true;
        FutureCallbacks.Resolver<Void> completer2 = this.completer;
        if (completer2 == null) {
            completer2 = null;
        }
        this.completer = completer;
        // With an update pending, the update task is queued and inProgress drops back to false.
        if (this.updatePending) {
            CameraHandle cameraHandle = this.handle;
            cameraHandle.executor.execute(new UpdateTask(cameraHandle));
            this.inProgress = false;
        }
        // The old resolver is failed only after the new one is stored, so its waiter learns that
        // its options were replaced.
        if (completer2 != null) {
            completer2.setException(new CameraControlErrors.CanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
