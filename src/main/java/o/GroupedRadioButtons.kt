/*
 * Draws two vertical radio lists as Compose selectable groups: one of plain rows and one of rows
 * with images. Each row fills the width, and a divider sits between neighbouring rows. No
 * selection state is kept here, so the caller must recompose with the value reported through
 * onSelect before the check moves.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

@Composable
fun RadioGroup(
    items: Array<RadioButtonItem>,
    selectedIndex: Int,
    onSelect: ((Int) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // selectableGroup lets accessibility services treat the rows as one choice. The remembered
    // click lambda is rebuilt only when onSelect or the item changes.
    Column(
        modifier = modifier.selectableGroup().shadow(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // selectedIndex is compared with each item's id, not its position, so a row is checked
        // only when its value equals selectedIndex; onSelect likewise receives the id.
        items.forEachIndexed { index, item ->
            SimpleRadioButton(
                item,
                selectedIndex == item.id,
                remember<(Int) -> Unit>(onSelect, item) { { onSelect?.invoke(item.id) } },
                Modifier.fillMaxWidth(),
            )
            // Dividers go only between rows: three items give two dividers, and one or zero items
            // give none.
            if (index < items.size - 1) Divider()
        }
    }
}

@Composable
fun RadioGroupWithImage(
    items: Array<ImageRadioItem>,
    selectedIndex: Int,
    onSelect: ((Int) -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows here match on item.value instead of an id. The click lambda is not remembered, so
        // it is rebuilt on every recomposition.
        items.forEachIndexed { index, item ->
            RadioButtonWithImage(
                item,
                selectedIndex == item.value,
                { onSelect?.invoke(item.value) },
                Modifier.fillMaxWidth(),
            )
            if (index < items.size - 1) Divider()
        }
    }
}
