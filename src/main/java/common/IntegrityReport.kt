/*
 * Logs each failed integrity check at warning level as soon as a report is built.
 */
package common

import android.util.Log

/** Reports a failed integrity check: the value found, the one expected, which check, and its details. */
class IntegrityReport(val actual: Int, val expected: Int, val check: Int, val details: List<String> = emptyList()) {
    init {
        Log.w("Integrity", "check $check: $actual != $expected $details")
    }
}
