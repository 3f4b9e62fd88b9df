/*
 * Logs each failed graph check at warning level when the report is built.
 */
package common

import android.util.Log

/** Reports a failed check of the nav graph: the value found, the one expected, which check, and its details. */
class MismatchReport(val actual: Int, val expected: Int, val check: Int, val details: List<String>) {
    init {
        Log.w("Integrity", "graph check $check: $actual != $expected $details")
    }
}
