/*
 * Checks that Bluetooth can be used, in a fixed order, and throws a BluetoothCheckException whose
 * code names the first step that failed: 2 for no adapter, 1 for a disabled adapter, 3 when the
 * condition is not satisfied, and 4 when strict and the condition is not met.
 */
package o;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothChecker implements PrerequisiteCheck
{
    private BluetoothAdapterHolder adapterHolder;
    private ConditionSource condition;
    
    @Override
    public final void checkPrerequisites(final boolean strict) {
        if (this.adapterHolder.adapter == null) {
            throw new BluetoothCheckException(2);
        }
        final BluetoothAdapter adapter = this.adapterHolder.adapter;
        if (adapter == null || !adapter.isEnabled()) {
            throw new BluetoothCheckException(1);
        }
        if (!this.condition.isSatisfied()) {
            throw new BluetoothCheckException(3);
        }
        // isMet is consulted only in strict mode and only after isSatisfied has passed.
        if (strict && !this.condition.isMet()) {
            throw new BluetoothCheckException(4);
        }
    }
    
    public BluetoothChecker(final BluetoothAdapterHolder adapterHolder, final ConditionSource condition) {
        this.adapterHolder = adapterHolder;
        this.condition = condition;
    }
}
