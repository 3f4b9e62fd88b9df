/*
 * Draws the expand or collapse chevron from the Google Material icon font; isMinimize picks the
 * glyph and chevronRotation, in degrees, turns it.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial

/** The chevron of a screen's picture: down while the picture is minimised, up while it shows, turned as given. */
@Composable
fun ToggleIcon(isMinimize: Boolean, chevronRotation: Float) {
    val icon = if (isMinimize) GoogleMaterial.Icon.gmd_expand_more else GoogleMaterial.Icon.gmd_expand_less
    // Padding comes before size, so the icon takes 24 dp plus 8 dp on each side, 40 dp in all.
    Image(rememberIconicsPainter(icon), null, Modifier.padding(8.dp).size(24.dp).rotate(chevronRotation))
}
