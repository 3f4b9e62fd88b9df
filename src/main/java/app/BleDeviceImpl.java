/*
 * Wraps an Android BluetoothDevice together with a listener, a connection-state cache and a
 * connect-permission checker. Equality and hashing come only from the wrapped device, so two
 * wrappers around equal devices match as map or set keys.
 */
package app;

import android.bluetooth.BluetoothDevice;

import java.util.concurrent.atomic.AtomicBoolean;

final class BleDeviceImpl implements BleDevice {
    private AtomicBoolean scanning = new AtomicBoolean(false);
    private final StateCache<ConnectionState.Status> cache;
    private BluetoothDevice device;
    private DeviceListener listener;
    private final ConnectPermissionChecker permissions;

    BleDeviceImpl(BluetoothDevice bluetoothDevice, DeviceListener listener, StateCache<ConnectionState.Status> cache, ConnectPermissionChecker permissions) {
        this.device = bluetoothDevice;
        this.listener = listener;
        this.cache = cache;
        this.permissions = permissions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleDeviceImpl)) {
            return false;
        }
        // Any other field, such as the listener or cache, is ignored, which keeps equals
        // consistent with hashCode.
        return this.device.equals(((BleDeviceImpl) obj).device);
    }

    public final int hashCode() {
        return this.device.hashCode();
    }

    public final String toString() {
        // The device name is read only when connect permission is granted. Otherwise a fixed
        // placeholder is printed, while the formatted address is always shown.
        return "RxBleDeviceImpl{" + AddressFormatter.format(this.device.getAddress()) + ", name=" + (!this.permissions.isConnectPermissionGranted() ? "[NO BLUETOOTH_CONNECT PERMISSION]" : this.device.getName()) + '}';
    }
}
