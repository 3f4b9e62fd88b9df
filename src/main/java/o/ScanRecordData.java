/*
 * Declares read access to a scan record's name, raw bytes, manufacturer data, service data and
 * UUIDs.
 */
package o;

import android.os.ParcelUuid;

import java.util.List;

public interface ScanRecordData {
    String getDeviceName();

    byte[] getBytes();

    byte[] getManufacturerSpecificData(int manufacturerId);

    byte[] getServiceData(ParcelUuid parcelUuid);

    List<ParcelUuid> getServiceSolicitationUuids();

    List<ParcelUuid> getServiceUuids();
}
