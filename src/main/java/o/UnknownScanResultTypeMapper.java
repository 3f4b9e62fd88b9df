/*
 * Maps every Bluetooth LE scan result to LEGACY_UNKNOWN without reading it, so even null gives
 * that answer.
 */
package o;

import android.bluetooth.le.ScanResult;

public final class UnknownScanResultTypeMapper implements ScanResultTypeMapper {
    @Override // o.ScanResultTypeMapper
    public final ScanResultType getType(ScanResult result) {
    	ScanResultType type = ScanResultType.LEGACY_UNKNOWN;
        return type;
    }
}
