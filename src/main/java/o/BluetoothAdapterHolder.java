/*
 * Holds one Bluetooth adapter reference, which may be null, plus a shared exception reporting a
 * null adapter.
 */
package o;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterHolder {
    public static InternalException adapterNullException = new InternalException("bluetoothAdapter is null");
    public final BluetoothAdapter adapter;

    public BluetoothAdapterHolder(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }
}
