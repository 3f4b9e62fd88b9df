/*
 * Returns the row lambda used by the picker's LazyColumn. Each row is a box one third of the
 * picker's height and its full width, with the value centered in it. The row whose index matches
 * selectedIndex is tinted with the theme's primary color, and the others use the inactive color.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import common.appColors

internal fun WheelPickerItemContent(
    size: DpSize, values: Array<String>, selectedIndex: State<Int>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        Box (
            modifier = Modifier
                .height(size.height / 3)
                .width(size.width),
            contentAlignment = Alignment.Center
        ) {
            // Reading selectedIndex.value here makes the rows recompose when the selection moves,
            // so only the matching row changes color.
            Text(
                text = values [index],
                color = if (index == selectedIndex.value) {
                    // For example, with the selection at 2, row 2 gets the primary color and rows
                    // 0, 1 and 3 get inactiveText.
                    MaterialTheme.appColors.material.primary
                } else MaterialTheme.appColors.inactiveText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )
        }
}
