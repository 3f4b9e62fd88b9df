/*
 * Holds an Android BluetoothManager given at construction in a final field, exposing nothing else.
 */
package o;

import android.bluetooth.BluetoothManager;

public final class BluetoothManagerHolder {
    private final BluetoothManager bluetoothManager;

    public BluetoothManagerHolder(BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }
}
