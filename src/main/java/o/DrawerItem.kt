/*
 * Draws one clickable navigation drawer row: an icon and a localized label, both tinted by
 * selection state and sized from the screen width. The label text comes from the table for the
 * current app language, and a tap runs the caller's onClick.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.LocalAppSettings
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.appColors

@Composable
fun DrawerItem(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    icon: IIcon,
    label: String,
    onClick: () -> Unit,
) {
    // Selected rows use the theme's primary color and others use onSurface; the icon tint and the
    // label share this color.
    val backgroundColor = if (isSelected) {
        MaterialTheme.appColors.colors.primary
    } else {
        MaterialTheme.appColors.colors.onSurface
    }
    val value = LocalAppSettings.current
    // The Arabic table is used only when the language is AR; every other language falls back to
    // the default table.
    val map: Map<String, Map<String, String>> = if (value.language == Language.AR) {
        ArabicTexts.getTexts()
    } else {
        DefaultTexts.getTexts()
    }
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp

    // Screens wider than 600dp are sized as if they were 400dp wide
    val dynamicWidth = if (screenWidthDp > 600) 400 else screenWidthDp
    // Bottom padding is 8% of the capped width: a 720dp screen gives 400 * 0.08 = 32dp, and a
    // 360dp screen gives 28.8dp.
    Row(
        modifier = modifier
            .padding(bottom = (dynamicWidth * 0.08).dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = rememberIconicsPainter(icon),
            contentDescription = icon.name,
            colorFilter = ColorFilter.tint(backgroundColor),
            modifier = Modifier.size((dynamicWidth * 0.06).dp),
        )
        Spacer(modifier = Modifier.padding(horizontal = 4.dp))
        // Both lookups use !!, so a missing "drawer" section or a label key absent from it throws
        // during composition. Font and icon size are 6% of the capped width, which is 24 at 400.
        Text(
            text = map["drawer"]!![label]!!,
            color = backgroundColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5.copy(fontSize = (dynamicWidth * 0.06).sp),
        )
    }
}
