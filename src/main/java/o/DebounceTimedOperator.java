/*
 * Produces scan readiness states from the Bluetooth adapter, Bluetooth state changes and location
 * status. On subscription, a one-second interval is filtered to the ticks where the condition
 * source is not active. Each passing tick is mapped to true only when its value is 0, and each
 * such boolean is turned into an inner stream. The inner stream starts with the adapter's current
 * state, then carries later Bluetooth states. Each state is mapped through StateSwitchMapper and
 * filtered for repeats. Without an adapter the subscriber gets an empty subscription and completes
 * at once.
 */
package o;

import android.bluetooth.BluetoothAdapter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DebounceTimedOperator extends EventStream<ScanStatus.State> {

    final EventStream<Boolean> locationEnabledStream;
    final EventStream<BluetoothStatus.State> bluetoothStates;
    final BluetoothAdapterHolder bluetoothHolder;
    private final ConditionSource conditionSource;
    private final WorkScheduler scheduler;

    protected DebounceTimedOperator(BluetoothAdapterHolder observer, EventStream<BluetoothStatus.State> observable, EventStream<Boolean> observable1, ConditionSource conditionSource, WorkScheduler scheduler) {
        bluetoothHolder = observer;
        bluetoothStates = observable;
        locationEnabledStream = observable1;
        this.conditionSource = conditionSource;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeInternal(StreamObserver<? super ScanStatus.State> observer) {
        // With no adapter, nothing is scheduled.
        if (bluetoothHolder.adapter == null) {
            observer.onSubscribe(Subscriptions.empty());
            observer.onComplete();
            return;
        }

        IdleFilter notificationLockCondition = new IdleFilter(conditionSource);

        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Both Math.max calls keep the values non-negative: no initial delay (0) and a period of 1
        // second.
        IntervalStream interval = new IntervalStream(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler);
        FilteredStream s = new FilteredStream<>(interval, notificationLockCondition);
        WrappedStream clockTimer = new WrappedStream<>(s);

        ZeroCheckMapper mapper = new ZeroCheckMapper();
        MappedStream timerOnNotLocked = new MappedStream<>(clockTimer, mapper);

        StreamFunction func = new StreamFunction() {
            @Override
            public final Object apply(Object obj) {
                Boolean locationServicesEnabled = (Boolean) obj;

                BluetoothAdapterHolder bluetoothHolder = DebounceTimedOperator.this.bluetoothHolder;
                EventStream<BluetoothStatus.State> bluetoothStates = DebounceTimedOperator.this.bluetoothStates;
                EventStream<Boolean> locationEnabledStream = DebounceTimedOperator.this.locationEnabledStream;

                BluetoothStatus.State response;

                BluetoothAdapter mBluetoothAdapter = bluetoothHolder.adapter;

                // Adapter state is read again at each tick; a null or disabled adapter counts as
                // DISABLED.
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    response = BluetoothStatus.State.ENABLED;
                } else {
                    response = BluetoothStatus.State.DISABLED;
                }

                // the current adapter state comes first, then the reported changes
                StreamSource[] sources = new StreamSource[2];
                Objects.requireNonNull(response, "item is null");
                sources[0] = new SingleItemStream<>(response);
                sources[1] = bluetoothStates;
                final EventStream startWith = EventStream.fromSources(sources)
                        .mapToStream(new StateSwitchMapper(locationEnabledStream), StreamDefaults.bufferSize());

                final StreamFunction scanner = StreamFunctions.identity();
                Objects.requireNonNull(scanner, "keySelector is null");

                // Repeated states are filtered by an identity key using the default comparison.
                UpstreamSource lastOnErrorResumeNext = new DistinctStream(startWith, scanner, DistinctSupport.defaultComparison());

                // The boolean is the mapped tick value, true only for tick 0; in that case the
                // result is wrapped in CountStream with count 1.
                if (locationServicesEnabled) {
                    return new CountStream<>(lastOnErrorResumeNext, 1L);
                }
                return lastOnErrorResumeNext;
            }
        };

        SourceMappingStream observable6 = new SourceMappingStream<>(timerOnNotLocked, func);

        observable6.subscribe(observer);
    }
}
