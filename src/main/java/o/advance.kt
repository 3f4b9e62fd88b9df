/*
 * Draws a phone-style digit pad whose keys report presses to the caller as strings, with deletion
 * reported through a separate callback. Numpad lays out three rows of 1 to 9 through NumPadRow,
 * then a bottom row holding an empty slot, 0 and a back key. The pad stays left to right in every
 * locale, so digits never swap sides.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun Numpad(
    onKey: (String) -> Unit,
    onDelete: () -> Unit,
) {
    val config = LocalConfiguration.current

    val rows = arrayOf(
        arrayOf("1", "2", "3"),
        arrayOf("4", "5", "6"),
        arrayOf("7", "8", "9"),
    )

    // The keypad keeps a left-to-right layout regardless of the locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = Modifier.padding(Dp((config.screenWidthDp * 0.05).toFloat())),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            for (row in rows) {
                // All four rows take weight 1, so they split the column's height equally.
                NumPadRow(row, onKey, modifier = Modifier.weight(1f))
            }

            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Filling the first of three equal slots keeps 0 under 8 and the back key under 9.
                NumpadFake(modifier = Modifier.weight(1f))
                NumpadButton(Modifier.weight(1f), { onKey("0") }, "0")
                NumpadBackButton(modifier = Modifier.weight(1f), onClick = { onDelete() })
            }
        }
    }
}

@Composable
fun NumPadRow(
    keys: Array<String>,
    onKey: (String) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each key takes weight 1, so the keys share the row width equally in array order, and
        // each press sends that key's own string.
        for (index in keys.indices) {
            NumpadButton(Modifier.weight(1f), { onKey(keys[index]) }, keys[index])
        }
    }
}
