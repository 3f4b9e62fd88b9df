/*
 * Two clickable Compose rows for a support screen, each with text on the left, a tinted icon on
 * the right and a one-dp vertical divider at the row's end edge. Both read the current screen size
 * to choose the icon size, and the caller supplies the title, the icon and the click action.
 * CustomerSupportItem also reads the app language to pick a string table and adds a caption line
 * under the title. Neither composable holds state except the remembered icon painter.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.LocalAppSettings
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon as ImageSource
import common.Language
import common.ScreenSize
import common.appColors

/**
 * Support item
 */
@Composable
fun CustomerSupportItem(
    title: String,
    subtitle: String,
    painter: ImageSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only ScreenSize.MEDIUM selects mediumDimensions; any other size falls back to
    // defaultDimensions, and iconSize is the only field read from it.
    val dimensions = if (LocalScreenInfo.current.size == ScreenSize.MEDIUM) mediumDimensions else defaultDimensions
    // Only Language.AR selects arabicTexts; every other language reads defaultTexts.
    val strings = if (LocalAppSettings.current.language == Language.AR) arabicTexts() else defaultTexts()

    // The IntrinsicSize.Min height sizes the row to its children's minimum intrinsic height, so
    // the Divider's fillMaxHeight matches the text block instead of getting unbounded height. The
    // whole row is the click target and is announced as a button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(
                enabled = true,
                onClick = { onClick() },
                role = Role.Button,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This is the only weighted child, so it takes all the width left after the icon and
        // divider are measured, whatever the weight value is.
        Column(modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
            .weight(weight = 0.88f)) {
            Text(
                text = title,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1,
            )
            // Each !! throws if the chosen table lacks the "settings" group or its "responseTime"
            // key. With a subtitle of "24h", the caption reads as that label followed by ": 24h".
            Text(
                text = "${strings["settings"]!!["responseTime"]!!}: $subtitle",
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption,
            )
        }
        // Painter for the icon, kept across recompositions
        val imagePainter = rememberIconicsPainter(painter)
        // A null contentDescription makes accessibility services skip the icon, so the row is
        // described by its text alone. The tint uses the app color set's primary rather than
        // MaterialTheme.colors.primary.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp,
                ).size(dimensions.iconSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = 1f,
            colorFilter = ColorFilter.tint(color = MaterialTheme.appColors.colors.primary),
        )
        // This is the last child, so it sits at the end edge of the row, one dp wide and as tall
        // as the row's intrinsic height.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
        )
    }
}

/**
 * Simple support item
 */
@Composable
fun SupportItem(
    title: String,
    painter: ImageSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same size rule as CustomerSupportItem, and there is no language lookup because no
    // caption is shown.
    val dimensions = if (LocalScreenInfo.current.size == ScreenSize.MEDIUM) mediumDimensions else defaultDimensions
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clickable(
                enabled = true,
                onClick = { onClick() },
                role = Role.Button,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight is set on the Text itself, so the single title line takes all the space not
        // used by the icon and divider.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, bottom = 10.dp)
                .weight(weight = 0.88f),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body1,
        )
        // Painter for the icon, kept across recompositions
        val imagePainter = rememberIconicsPainter(painter)
        // The padding and tint match CustomerSupportItem's icon, so both row types line up when
        // they are stacked in one list.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 10.dp, end = 20.dp, bottom = 10.dp,
                ).size(dimensions.iconSize),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = 1f,
            colorFilter = ColorFilter.tint(color = MaterialTheme.appColors.colors.primary),
        )
        // Spans the full row height for the same intrinsic-height reason as in
        // CustomerSupportItem.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
        )
    }
}
