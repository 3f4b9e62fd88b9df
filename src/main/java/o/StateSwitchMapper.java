/*
 * Maps a Bluetooth state to a stream of scan states. Any state other than ENABLED yields the
 * single item BLUETOOTH_NOT_ENABLED. ENABLED follows the location stream, turning true into READY
 * and false into LOCATION_SERVICES_NOT_ENABLED.
 */
package o;

import java.util.Objects;

final class StateSwitchMapper implements StreamFunction {
    private EventStream source;

    StateSwitchMapper(EventStream obs) {
        source = obs;
    }

    @Override
    public final Object apply(Object obj) {
        if (((BluetoothStatus.State) obj) != BluetoothStatus.State.ENABLED) {
            ScanStatus.State state = ScanStatus.State.BLUETOOTH_NOT_ENABLED;
            Objects.requireNonNull(state, "item is null");
            return new SingleItemStream<>(state);
        }
        EventStream obs = source;
        return new ItemMappingStream(obs,
                new StreamFunction() {
                    @Override
                    public final Object apply(Object obj) {
                        // Unboxing means a null location value would throw here.
                        return ((Boolean) obj).booleanValue() ? ScanStatus.State.READY : ScanStatus.State.LOCATION_SERVICES_NOT_ENABLED;
                    }
                });
    }
}
