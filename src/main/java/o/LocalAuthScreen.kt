/*
 * Shows a full-screen local authentication prompt with a localized description and a retry button,
 * centered on a themed surface, plus one image near the top and one at the bottom. Texts come from
 * a nested map picked by the current language and are looked up by section, then key. Sizes scale
 * with the current screen configuration. Pressing retry only calls the caller's onRetry, and the
 * screen keeps no state of its own.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import app.LocalAppSettings as LocalLocaleSettings
import app.LocalImageProvider
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.appColors
import o.HawaitiButton as AppButton
import o.ImageType as AppImage

@Composable
fun LocalAuthScreen(
    onRetry: () -> Unit
) {
    val imageProvider = LocalImageProvider.current
    // Arabic texts for the Arabic language, the default texts otherwise
    val localizedText: Map<String, Map<String, String>> =
        if (LocalLocaleSettings.current.language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
    val configuration = LocalConfiguration.current
    // contentColorFor derives a matching foreground from this background, so content without an
    // explicit color stays readable.
    val color = MaterialTheme.appColors.materialColors.background
    Surface(
        color = color,
        contentColor = contentColorFor(color)
    ) {
        // The three children stack on top of each other and each fills the box, so TopCenter only
        // affects the top image.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // The height is a quarter of the screen height, so an 800dp screen gives 200dp.
            // Padding is applied after height, so its 24dp comes out of that 200dp.
            Image(
                painterResource(imageProvider.getImageRes(AppImage.MYID_ICON)),
                null,
                Modifier
                    .height((configuration.screenHeightDp * 0.25).dp)
                    .padding(top = 24.dp)
            )
            Column(
                Modifier.fillMaxSize(),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                // Both !! lookups throw NullPointerException if the chosen map lacks the section
                // or the key.
                Text(
                    localizedText["localAuth"]!!["description"]!!,
                    Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.appColors.primaryColor,
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
                // The width is 40% of the screen width, so a 360dp screen gives 144dp.
                AppButton(
                    Modifier.padding(top = 24.dp), onRetry,
                    text = localizedText["global"]!!["retry"]!!,
                    backgroundColor = MaterialTheme.appColors.secondaryColor,
                    textColor = MaterialTheme.appColors.primaryColor,
                    width = (configuration.screenWidthDp * 0.4).dp,
                )
            }
            // This full-size column overlaps the centered one and is drawn after it, with Bottom
            // arrangement pinning its image down.
            Column(
                Modifier.fillMaxSize(), Arrangement.Bottom, Alignment.CenterHorizontally
            ) {
                // The height is 6% of the screen height, so 800dp gives 48dp. The 24dp bottom
                // padding falls inside that height.
                Image(
                    painterResource(imageProvider.getImageRes(AppImage.SDAIA_LOGO)),
                    null,
                    Modifier
                        .height((configuration.screenHeightDp * 0.06).dp)
                        .padding(bottom = 24.dp)
                )
            }
        }
    }
}
