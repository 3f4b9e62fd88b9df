/*
 * Exposes Bluetooth adapter state as an Observable of State values. The constructor wraps a
 * BluetoothStateListener in an ObservableCreate, passes it through two operators that are each
 * given a background scheduler, then through two further wrappers. Every subscriber is forwarded
 * to that chain.
 */
package o;

import android.content.Context;

import java.util.Objects;

public final class PageSize extends Observable<PageSize.State> {

    /**
     * Fixed state constants with a display name; only ON carries true in the on flag.
     */
    public static final class State {

        public static final State ON = new State(true, "STATE_ON");
        public static final State OFF = new State(false, "STATE_OFF");
        public static final State TURNING_ON = new State(false, "STATE_TURNING_ON");
        public static final State TURNING_OFF = new State(false, "STATE_TURNING_OFF");

        private final boolean on;
        private final String name;

        private State(boolean on, String name) {
            this.on = on;
            this.name = name;
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    private final Observable<State> source;

    public PageSize(Context context) {
        ObservableOnSubscribe<State> subscriber = new BluetoothStateListener(this, context);
        ObservableCreate<State> source = new ObservableCreate<>(subscriber);
        Scheduler scheduler = SchedulerProvider.background();
        // Fails fast with a named message if the provider returns no scheduler.
        Objects.requireNonNull(scheduler, "scheduler is null");
        WindowInfoKtWindowFocusObserver2<State> scheduled = new WindowInfoKtWindowFocusObserver2<>(source, scheduler);
        Scheduler scheduler1 = SchedulerProvider.background();
        Objects.requireNonNull(scheduler1, "scheduler is null");
        getSavedDefaultGoogleSignInAccount<State> scheduled1 =
                new getSavedDefaultGoogleSignInAccount<>(scheduled, scheduler1);
        setFontSynthesistDdu0R4<State> wrapped = new setFontSynthesistDdu0R4<>(scheduled1);
        this.source = new ok<>(wrapped);
    }

    @Override
    public final void subscribeActual(Observer<? super State> observer) {
        // Delegates each subscriber to the chain assembled in the constructor.
        this.source.subscribe(observer);
    }
}
