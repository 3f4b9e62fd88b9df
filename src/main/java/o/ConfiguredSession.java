/*
 * Wraps one SessionImpl chosen by its Builder. The Builder records the executors, the compat
 * handler and the callbacks. It then checks the two SessionCallbacks once, through
 * PersistentMapBuilder's three flags, PrimaryCallbackCheck and SecondaryCallbackCheck. build()
 * then creates either a WrappedSessionImpl, which also receives both callbacks, or a
 * DefaultSessionImpl without them. Callers use the resulting impl to create requests, configure
 * the session on a CameraDevice and start capture with a timeout.
 */
package o;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class ConfiguredSession {
    final SessionImpl mImpl;

    interface SessionImpl {
        ListenableFuture<Void> configureSession(CameraDevice cameraDevice, SessionRequest request, List<SessionSurface> surfaces);

        Executor getExecutor();

        boolean isReprocessable();

        SessionRequest createRequest(int sessionType, List<OutputSpec> outputs, SessionStateHolder.Callback callback);

        ListenableFuture<List<Surface>> startCapture(List<SessionSurface> surfaces, long timeout);
    }

    ConfiguredSession(SessionImpl impl) {
        this.mImpl = impl;
    }

    static final class Builder {
        private final SessionStateCallback mStateCallback;
        private final Executor mExecutor;
        private final ScheduledExecutorService mScheduler;
        private final Handler mCompatHandler;
        private final SessionCallbacks mPrimaryCallback;
        private final SessionCallbacks mSecondaryCallback;
        /**
         * Fixed in the constructor, so every build() from one Builder picks the same
         * implementation.
         */
        private final boolean mNeedsWrapper;

        Builder(Executor executor, ScheduledExecutorService scheduler, Handler compatHandler, SessionStateCallback callback, SessionCallbacks primaryCallback, SessionCallbacks secondaryCallback) {
            this.mExecutor = executor;
            this.mScheduler = scheduler;
            this.mCompatHandler = compatHandler;
            this.mStateCallback = callback;
            this.mPrimaryCallback = primaryCallback;
            this.mSecondaryCallback = secondaryCallback;
            // The callbacks are examined only here; later changes to their state do not alter the
            // choice.
            PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(primaryCallback, secondaryCallback);
            // Any matching condition selects the wrapping implementation.
            this.mNeedsWrapper = persistentMapBuilder.primaryFlag || persistentMapBuilder.secondaryFlag || persistentMapBuilder.tertiaryFlag || new PrimaryCallbackCheck(primaryCallback).flag || new SecondaryCallbackCheck(secondaryCallback).value != null;
        }

        /**
         * Each call creates a new implementation instance; none is cached.
         */
        ConfiguredSession build() {
            // Typed as DefaultSessionImpl, so WrappedSessionImpl must be assignable to it for this
            // to compile.
            DefaultSessionImpl sessionSharedLegacyApi23Impl;
            if (this.mNeedsWrapper) {
                sessionSharedLegacyApi23Impl = new WrappedSessionImpl(this.mPrimaryCallback, this.mSecondaryCallback, this.mStateCallback, this.mExecutor, this.mScheduler, this.mCompatHandler);
            } else {
                sessionSharedLegacyApi23Impl = new DefaultSessionImpl(this.mStateCallback, this.mExecutor, this.mScheduler, this.mCompatHandler);
            }
            return new ConfiguredSession(sessionSharedLegacyApi23Impl);
        }
    }
}
