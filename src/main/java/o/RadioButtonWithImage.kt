/*
 * Draws one selectable row made of an image, a label and a radio button, sized by the current
 * screen info. The whole row carries the selection semantics and the click, reporting the item's
 * value to the caller, while the radio button only mirrors the selected flag.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import common.ScreenSize

@Composable
fun RadioButtonWithImage(
    item: ImageRadioItem,
    selected: Boolean,
    onSelected: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val sizeOption = LocalScreenInfo.current
    // Medium screens get mediumDimensions and every other size falls back to defaultDimensions;
    // only imageSize is read from the chosen set.
    val dimensions =
        if (sizeOption.size == ScreenSize.MEDIUM) {
            mediumDimensions
        } else {
            defaultDimensions
        }

    // The background is chained after the caller's modifier, so any padding the caller passes lies
    // outside the surface colour.
    Box(
        modifier = modifier.background(color = MaterialTheme.colors.surface),
    ) {
        // The whole row is the selectable target, so a tap anywhere on it reports item.value. A
        // null onSelected makes the tap a no-op while the row still shows as selected or not.
        Row(
            modifier = Modifier
                .selectable(
                    selected = (selected),
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = {
                        onSelected?.invoke(item.value)
                    },
                )
                .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 0.1 and 1 split the row's leftover width between image and label at about 1
            // to 10; for example, 220 dp left over gives the image a 20 dp slot and the label 200
            // dp.
            Image(
                painter = item.image,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .size(dimensions.imageSize)
                    .weight(0.1f),
                contentScale = ContentScale.Fit,
            )
            // A fixed 8 dp gap that is measured before the weighted split, so it is not shared out
            // by the weights.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = item.text,
                modifier = Modifier.weight(1F),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2,
            )
            RadioButton(
                selected = selected,
                // Routing the click to the parent handles setting the correct index
                onClick = null,
            )
        }
    }
}
