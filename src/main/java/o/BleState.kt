/*
 * Lists each phase and failure that the beacon location check can report to its screen.
 */
package o

/** Where a location check by beacon (BLE) stands: what the location verification screen shows. */
enum class BleState {
    IDLE, SCANNING, LOADING, SUCCESS, FAILURE, NFC_NOT_ENABLED, PERMISSIONS_DENIED, BLUETOOTH_DISABLED, LOCATION_DISABLED
}
