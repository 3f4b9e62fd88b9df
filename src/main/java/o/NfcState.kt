/*
 * The states NfcActivity moves through; onResume sets the unsupported and not-enabled ones from
 * the adapter.
 */
package o

/** Where a location check by tag (NFC) stands: what the NFC screen shows. */
enum class NfcState {
    IDLE, SCANNING, LOADING, SUCCESS, FAILURE, NFC_UNSUPPORTED, TOKEN_INVALID, NOT_ENABLED
}
