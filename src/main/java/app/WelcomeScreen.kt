/*
 * Builds the welcome screen as three layers stacked in one Box: a logo pinned to the top, a
 * welcome message centred on the screen, and a bottom-aligned column with two buttons and a team
 * logo. Texts come from the Arabic or the default text map, picked by the current translator's
 * language. Images are resolved to drawable resource ids through the local image provider. Each
 * button pushes a route onto the navigator's controller.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.ArabicTexts
import common.DefaultTexts
import common.Language as ResourceFont
import common.NavigationCommand
import common.appColors
import o.ImageType as AppImage
import o.NavigationType

@Composable
fun WelcomeScreen(navigator: Navigator) {
    // Despite its name, this value is the image provider from the composition local; its
    // getImageRes maps an image type to the resource id that painterResource loads.
    val networkConnectionInfo = ImageProviderLocal.getLocalImageProvider().current
    val textTranslatorObject = TranslatorLocal.getLocalTranslator().current
    // Only AR selects the Arabic map; any other language falls back to the default texts. Both
    // maps are looked up by section first, then by key.
    val i18nTextMap = if (textTranslatorObject.language == ResourceFont.AR) {
        ArabicTexts.getTexts()
    } else {
        DefaultTexts.getTexts()
    }
    // Read once so that logo sizes scale with the screen height in dp.
    val configuration = LocalConfiguration.current

    Surface(color = MaterialTheme.appColors.materials.background, contentColor = contentColorFor(backgroundColor = MaterialTheme.appColors.materials.background)) {
        // The logo row and both columns are stacked on top of each other inside the box
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // The logo is a square a quarter of the screen height, so an 800dp screen gives
                // 200dp, with 16dp of bottom padding inside that box. A null description leaves it
                // out of accessibility.
                Image(
                    painter = painterResource(id = networkConnectionInfo.getImageRes(AppImage.MYID_ICON)),
                    contentDescription = null,
                    modifier = Modifier.size((configuration.screenHeightDp * 0.25).dp).padding(bottom = 16.dp)
                )
            }
            // This column fills the whole Box, so the message is centred on the screen and
            // overlaps the logo layer rather than being pushed down by it.
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                SnackbarContentLayout.WelcomeMessage()
            }
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Bottom) {
                // The !! throws if the chosen map lacks the "welcome" section or its "activate"
                // key, so both text maps must define them.
                val welcomeMap = i18nTextMap["welcome"]!!
                val activateText = welcomeMap["activate"]!!
                // The button takes 70% of the width. clearAndSetSemantics replaces the child
                // semantics, so a screen reader announces only this label. A click pushes
                // "LOGIN/ACTIVATION".
                IconButtons.IconTextButton(
                    modifier = Modifier.fillMaxWidth(fraction = 0.7f).clearAndSetSemantics {
                        contentDescription = i18nTextMap["welcome"]!!["activate"]!!
                    },
                    onClick = {
                        navigator.controller.navigate(
                            NavigationCommand(
                                NavigationType.PUSH,
                                "LOGIN/ACTIVATION"
                            )
                        )
                    },
                    icon = GoogleMaterial.Icon.gmd_how_to_reg,
                    text = activateText
                )
                // Padding on an empty Spacer gives it 4dp on each side, an 8dp gap between the
                // buttons.
                Spacer(modifier = Modifier.padding(4.dp))
                val settingsText = i18nTextMap["welcome"]!!["settings"]!!
                // Secondary colours set this button apart from the activate button. A click pushes
                // "SETTINGS".
                IconButtons.IconTextButton(
                    modifier = Modifier.fillMaxWidth(fraction = 0.7f).clearAndSetSemantics {
                        contentDescription = i18nTextMap["welcome"]!!["settings"]!!
                    },
                    onClick = {
                        navigator.controller.navigate(
                            NavigationCommand(
                                NavigationType.PUSH,
                                "SETTINGS"
                            )
                        )
                    },
                    backgroundColor = MaterialTheme.appColors.secondaryButtonBackground,
                    contentColor = MaterialTheme.appColors.secondaryButtonContent,
                    icon = GoogleMaterial.Icon.gmd_settings,
                    text = settingsText
                )
                // 16dp on each side makes a 32dp gap above the team logo.
                Spacer(modifier = Modifier.padding(16.dp))
                // The height is fixed first at 9% of the screen (72dp on an 800dp screen), so
                // fillMaxSize afterwards only widens it to the full width.
                Image(
                    painter = painterResource(id = networkConnectionInfo.getImageRes(AppImage.TEAM_LOGO)),
                    contentDescription = null,
                    modifier = Modifier.height((configuration.screenHeightDp * 0.09).dp).fillMaxSize()
                )
                // 16dp on top and 8dp below leave a 24dp margin under the team logo.
                Spacer(modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp))
            }
        }
    }
}
