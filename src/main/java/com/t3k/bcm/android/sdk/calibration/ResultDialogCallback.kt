/*
 * Dialog callback that ignores its arguments and runs the wrapped function.
 */
package com.t3k.bcm.android.sdk.calibration

internal class ResultDialogCallback(private val callback: () -> Unit): (Any, Any) -> Unit {
    override fun invoke(dialog: Any, which: Any) = callback()
}
