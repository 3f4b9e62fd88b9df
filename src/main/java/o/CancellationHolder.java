/*
 * Tracks a one-way cancelled flag and forwards cancellation to a listener and to a lazily created
 * CancellationSignal. cancel sets the flag once, then calls the listener and the signal outside
 * the lock while running is true. setListener waits until running clears, so a listener is never
 * swapped during those callbacks. A listener or signal attached after cancellation is cancelled
 * right away.
 */
package o;

import android.os.CancellationSignal;

public final class CancellationHolder {
    private boolean cancelled;
    private Cancelable listener;
    private Object signal;
    private boolean running;

    public final void setListener(Cancelable listener) {
        synchronized (this) {
            // Interrupts are swallowed and the loop keeps waiting until cancel's finally block
            // clears running and calls notifyAll.
            while (this.running) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!cancelled) {
                return;
            }
        }
        // Reached only when the listener changed and cancellation already happened; the call runs
        // outside the lock, and a null listener is simply stored.
        if (listener != null) {
            listener.onCancel();
        }
    }

    public final Object getSignal() {
        synchronized (this) {
            if (signal == null) {
                signal = SignalHelper.createSignal();
                if (cancelled) {
                    SignalHelper.cancelSignal(signal);
                }
            }
            return signal;
        }
    }

    public final void cancel() {
        Cancelable listenerToCall;
        Object signalToCancel;

        synchronized (this) {
            // Repeat calls return here, so cancel notifies the listener and signal at most once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            running = true;
            listenerToCall = listener;
            signalToCancel = signal;
        }

        try {
            if (listenerToCall != null) {
                listenerToCall.onCancel();
            }
            if (signalToCancel != null) {
                SignalHelper.cancelSignal(signalToCancel);
            }
        } finally {
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }

    public interface Cancelable {
        void onCancel();
    }

    static class SignalHelper {

        static CancellationSignal createSignal() {
            return new CancellationSignal();
        }

        static void cancelSignal(Object cancellationSignalObj) {
            ((CancellationSignal) cancellationSignalObj).cancel();
        }
    }
}
