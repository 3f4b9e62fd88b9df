/*
 * Fixed snapshot of a Bluetooth device with its type, timestamp, state, extra data and UUIDs,
 * exposed through the Publisher interface. The state returned is the one captured at construction,
 * while the address and name are read from the wrapped device on each call.
 */
package o;

import android.bluetooth.BluetoothDevice;

public final class BluetoothDeviceInfo implements Publisher {
    final BluetoothDevice device;
    final Dns extras;
    final DeviceState bondState;
    final long timestamp;
    final int type;
    final DeviceUuids uuids;

    public BluetoothDeviceInfo(BluetoothDevice bluetoothDevice, int type, long timestamp, DeviceState bondState, Dns extras, DeviceUuids uuids) {
        this.device = bluetoothDevice;
        this.type = type;
        this.timestamp = timestamp;
        this.bondState = bondState;
        this.extras = extras;
        this.uuids = uuids;
    }

    @Override
    public final DeviceState getState() {
        return this.bondState;
    }

    @Override
    public final String getAddress() {
        return this.device.getAddress();
    }

    @Override
    public final String getName() {
        BluetoothDevice bluetoothDevice = this.device;
        // A null device gives a null name instead of a NullPointerException; getAddress has no
        // such check.
        return bluetoothDevice == null ? null : bluetoothDevice.getName();
    }
}
