/*
 * Dialog button callback that ignores both arguments and does nothing.
 */
package com.t3k.bcm.android.sdk.calibration

internal object NoOpDialogCallback: (Any, Any) -> Unit {
    override fun invoke(dialog: Any, which: Any) = Unit
}
