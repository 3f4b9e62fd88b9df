/*
 * Lays out labels in a scrolling six-column grid of fixed size, each a padded tappable box that
 * reports its position.
 */
package o

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The first count items in rows of six, in the given size; a tap hands on the item's index. */
@Composable
fun PickerGrid(size: DpSize, count: Int, items: Array<String>, onItemClick: (Int) -> Unit) {
    // With six fixed columns, 14 items make two full rows and a third row of two.
    LazyVerticalGrid(GridCells.Fixed(6), Modifier.size(size)) {
        // count must not exceed items.size or items[index] throws; a smaller count leaves the
        // remaining items unshown.
        items(count) { index ->
            Box(Modifier.clickable { onItemClick(index) }.padding(8.dp), contentAlignment = Alignment.Center) {
                Text(items[index], style = MaterialTheme.typography.h6)
            }
        }
    }
}
