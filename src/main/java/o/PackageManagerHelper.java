/*
 * Supplies a new BluetoothManagerWrapper around the manager obtained from the supplier on every
 * get call, so each call returns a distinct wrapper.
 */
package o;

import android.bluetooth.BluetoothManager;

public final class PackageManagerHelper implements ObjectSupplier {

    private final ManagerSupplier<BluetoothManager> managerSupplier;

    public PackageManagerHelper(ManagerSupplier<BluetoothManager> managerSupplier) {
        this.managerSupplier = managerSupplier;
    }

    @Override
    public final Object get() {
        return new BluetoothManagerWrapper(managerSupplier.get());
    }
}
