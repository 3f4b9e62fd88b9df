/*
 * Draws a flat, transparent button for one permission, with a camera icon, a title and description
 * in the current language, and a close icon tinted with the theme's error color. Tapping anywhere
 * on it opens the system app-details settings screen for the running package. Both texts come from
 * a nested string table, so the two keys must exist under its "permissions" section.
 */
package o

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import app.LocalAppSettings as LocalAppLanguage
import common.ArabicTexts
import common.DefaultTexts
import common.Language as AppLanguage
import common.appColors as appTheme

@Composable
fun PermissionsItem(titleKey: String, descriptionKey: String) {
    val context = LocalContext.current
    // The Arabic table is used only when the app language is AR; either table is indexed first by
    // section, then by key.
    val stringTable = if (LocalAppLanguage.current.language == AppLanguage.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
    // Only screenWidthDp is read from the configuration, to scale both icons to the screen.
    val windowInfo = LocalConfiguration.current

    Button(
        // Opens this app's system settings page
        onClick = {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package: URI naming this app, which the details-settings action uses to
                // pick the page to show.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        },
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The icon's own name doubles as its content description.
            val icon = GoogleMaterial.Icon.gmd_photo_camera
            Image(
                painter = rememberIconicsPainter(icon),
                contentDescription = icon.name,
                modifier = Modifier.size(windowInfo.screenWidthDp.times(0.05).dp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Text(
                    text = stringTable["permissions"]!![titleKey]!!,
                    color = MaterialTheme.appTheme.colors.onSurface,
                    style = MaterialTheme.typography.h5,
                )
                Text(
                    text = stringTable["permissions"]!![descriptionKey]!!,
                    color = MaterialTheme.appTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            val closeIcon = GoogleMaterial.Icon.gmd_close
            // This image has no click handler of its own, so a tap on it also opens settings
            // through the enclosing button.
            Image(
                painter = rememberIconicsPainter(closeIcon),
                contentDescription = closeIcon.name,
                colorFilter = ColorFilter.tint(MaterialTheme.appTheme.colors.error),
                modifier = Modifier.size(windowInfo.screenWidthDp.times(0.1).dp)
            )
        }
    }
}
