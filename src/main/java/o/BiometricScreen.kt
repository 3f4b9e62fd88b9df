/*
 * Shows a full-screen notice that biometrics are missing, with a button that opens the device's
 * security settings. A Box stacks three layers over the themed background: a top-centred icon, a
 * centred column with the localized message and the button, and a bottom-aligned column with a
 * logo. Texts come from the Arabic or the default table, depending on the app language. Images are
 * resolved through the image provider from the composition locals, and sizes scale with the
 * screen's dp dimensions.
 */
package o

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.LocalAppSettings as LocalLanguageState
import app.LocalImageProvider
import common.ArabicTexts
import common.DefaultTexts
import common.Language as AppLanguage
import common.appColors
import o.HawaitiButton as AppButton
import o.ImageType as AppImage

@Composable
fun BiometricScreen() {

    val context = LocalContext.current
    val vm = LocalImageProvider.current
    // Any language other than AR falls back to the default table. The lookups below use !!, so
    // both tables must hold "biometrics"/"missingBio" and "global"/"toSettings", or composition
    // throws a NullPointerException.
    val i18n = if (LocalLanguageState.current.language == AppLanguage.AR) {
        ArabicTexts.getTexts()
    } else {
        DefaultTexts.getTexts()
    }

    // Screen dimensions in dp drive every proportional size below.
    val cfg = LocalConfiguration.current

    Surface(
        color = MaterialTheme.appColors.materialColors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.materialColors.background),
    ) {

        // Box draws its children on top of each other in order, so both full-size columns cover
        // the same area as the icon.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {/*---------- @id_icon ----------*/
            // The height is 25% of screen height, and the top padding is taken from inside it. For
            // an 800dp screen that is 200dp in total, leaving 176dp for the picture.
            Image(
                painter = painterResource(id = vm.getImageRes(AppImage.MYID_ICON)),
                contentDescription = null,
                modifier = Modifier
                    .height((cfg.screenHeightDp * 0.25).dp)
                    .padding(top = 24.dp),
            )

            Column(
                Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = i18n["biometrics"]!!["missingBio"]!!,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.appColors.textColor,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                // The width is 40% of the screen width, so a 360dp-wide screen gives a 144dp
                // button. The click starts the security settings activity from the composition's
                // context.
                AppButton(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    onClick = {
                        val callGPSSettingIntent = Intent()
                        callGPSSettingIntent.action = Settings.ACTION_SECURITY_SETTINGS
                        context.startActivity(callGPSSettingIntent)
                    },
                    text = i18n["global"]!!["toSettings"]!!,
                    backgroundColor = MaterialTheme.appColors.accentColor,
                    textColor = MaterialTheme.appColors.textColor,
                    width = (cfg.screenWidthDp * 0.4).dp
                )
            }

            // Arrangement.Bottom pins the logo to the screen bottom. Its height is 6% of the
            // screen including the 24dp bottom padding: an 800dp screen gives 48dp, leaving 24dp
            // for the image.
            Column(
                Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = vm.getImageRes(AppImage.SDAIA_LOGO)),
                    contentDescription = null,
                    modifier = Modifier
                        .height((cfg.screenHeightDp * 0.06).dp)
                        .padding(bottom = 24.dp),
                )
            }
        }
    }
}
