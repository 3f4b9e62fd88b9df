/*
 * Holds two camera2 device state callbacks: one that forwards every state event, in list order, to
 * the callbacks it was built with, and one that ignores all events. The composing callback drops
 * the no-op instances when it is built, so they are never called.
 */
package core;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CameraStateCallbacks {

    static final class ComposingCallback extends CameraDevice.StateCallback {
        private final List<CameraDevice.StateCallback> callbacks = new ArrayList();

        ComposingCallback(List<CameraDevice.StateCallback> list) {
            for (CameraDevice.StateCallback stateCallback : list) {
                // The caller's list is copied entry by entry, so later changes to that list do not
                // reach this callback, and no-op callbacks are left out here rather than skipped
                // on each event.
                if (!(stateCallback instanceof NoOpCallback)) {
                    this.callbacks.add(stateCallback);
                }
            }
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback onOpened : this.callbacks) {
                onOpened.onOpened(cameraDevice);
            }
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback onClosed : this.callbacks) {
                onClosed.onClosed(cameraDevice);
            }
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            for (CameraDevice.StateCallback onDisconnected : this.callbacks) {
                onDisconnected.onDisconnected(cameraDevice);
            }
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            for (CameraDevice.StateCallback onError : this.callbacks) {
                onError.onError(cameraDevice, i);
            }
        }
    }

    /**
     * Ignores all four state events; ComposingCallback recognises it by its type and leaves it
     * out.
     */
    static final class NoOpCallback extends CameraDevice.StateCallback {
        NoOpCallback() {
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
        }
    }
}
