/*
 * Draws one radio option as a surface-colored row with the option title on the left and a radio
 * indicator at the end. The whole padded row is the tap target, and a tap passes the option's id
 * to the optional callback. The caller holds which option is selected and passes it in as
 * selected.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * If onClick is null, tapping the row does nothing.
 */
@Composable
fun SimpleRadioButton(
    option: RadioButtonItem,
    selected: Boolean,
    onClick: ((id: Int) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row starts from a fresh Modifier, so the caller's modifier applies only to the Box.
        Row(
            modifier = Modifier
                .selectable(
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = { onClick?.invoke(option.id) }
                )
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the radio button leaves, which keeps the
            // button at the end edge.
            Text(
                text = option.title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body2
            )
            // With onClick null, only the Row's selectable handles taps and the radio role, and
            // this button just shows selected.
            RadioButton(
                selected = selected,
                onClick = null
            )
        }
    }
}
