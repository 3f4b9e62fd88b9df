/*
 * Default NetworkConnectionInfo(false, true), used where no composition provides one.
 */
package app

import androidx.compose.runtime.compositionLocalOf

val networkConnectionInfo = compositionLocalOf {
    NetworkConnectionInfo(
        false,
        true
    )
}
