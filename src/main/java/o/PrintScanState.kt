package o

/** What the fingerprint screen (PrintScreen) shows: instructions, the capture under way, its outcome. */
enum class PrintScanState { INSTRUCTIONS, LOADING, REQUEST_FAILURE, SUCCESS, REQUEST_TIMEOUT, SDK_FAILURE }
