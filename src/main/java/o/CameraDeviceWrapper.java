/*
 * Wraps a camera device behind a dispatcher chosen once from the API level: API 28 and above uses
 * one implementation, and older versions use a legacy one built with the given handler. dispatch
 * forwards each session request to that dispatcher. The nested state callback relays each camera
 * device event to a wrapped callback by submitting it to an executor, so the callback runs on
 * whatever thread the executor picks.
 */
package o;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraDeviceWrapper {
    private final Dispatcher impl;

    /**
     * Private, so instances are built only through create.
     */
    private CameraDeviceWrapper(CameraDevice cameraDevice, Handler handler) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new Api28CameraDeviceDispatcher(cameraDevice);
        } else {
            this.impl = LegacyCameraDeviceDispatcher.create(cameraDevice, handler);
        }
    }

    public static CameraDeviceWrapper create(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceWrapper(cameraDevice, handler);
    }

    static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        final CameraDevice.StateCallback callback;
        private final Executor executor;

        ExecutorStateCallback(Executor executor, CameraDevice.StateCallback stateCallback) {
            this.executor = executor;
            this.callback = stateCallback;
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            // execute may return before the wrapped callback runs, depending on the executor.
            this.executor.execute(() -> this.callback.onOpened(cameraDevice));
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.callback.onDisconnected(cameraDevice));
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            // The error code is passed through unchanged.
            this.executor.execute(() -> this.callback.onError(cameraDevice, i));
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.callback.onClosed(cameraDevice));
        }
    }

    /**
     * Implemented per API level, it receives every request passed to the wrapper's dispatch.
     */
    interface Dispatcher {
        void dispatch(SessionRequest request);
    }

    public final void dispatch(SessionRequest request) {
        this.impl.dispatch(request);
    }
}
