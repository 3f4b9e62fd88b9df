/*
 * Shows a fixed-size vertical list of text rows centered in a box and reports the selected row.
 * The selection is the list's first visible item index, which is fed into each row for
 * highlighting and passed to onSelected whenever it changes.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    size: DpSize = DpSize(128.dp, 128.dp),
    itemCount: Int,
    values: Array<String>,
    onSelected: (Int) -> Unit = {},
) {
    // Starts scrolled to item 0, so the initial selection is 0.
    val listState = rememberLazyListState(0)
    // The remember key recreates the derived state whenever the first visible index changes. Its
    // value mirrors listState.firstVisibleItemIndex.
    val selectedIndex =
        remember(listState.firstVisibleItemIndex) { derivedStateOf { listState.firstVisibleItemIndex } }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LazyColumn(
            modifier = Modifier
                .height(size.height)
                .width(size.width),
            state = listState,
            contentPadding = PaddingValues(vertical = size.height / 3),
            content = {
                items (
                    count = itemCount,
                    itemContent = WheelPickerItemContent(size,values,selectedIndex)
                )
            },
        )
    }

    // Keyed on the index, so onSelected runs once on first composition with 0 and again after each
    // change.
    LaunchedEffect(selectedIndex.value) {
        onSelected(selectedIndex.value)
    }
}
