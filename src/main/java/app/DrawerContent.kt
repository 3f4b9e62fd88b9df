/*
 * Builds a navigation drawer with a top area and a bottom area, both drawn inside one full-size
 * Box. The top column shows the app logo, a localized welcome line, the caller's subtitle and one
 * entry per item of scrollItems. The bottom column is laid over the same area and pushes the team
 * logo and team name to the bottom edge. The caller owns all navigation state: clicks are reported
 * through the two callbacks, and the selected route comes back in as selectedRoute.
 */
package app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.Language
import common.appColors
import o.DrawerItem
import o.ImageType as DrawableIds
import o.NavigationItem

/**
 * Entries are drawn in this order. DrawerContent filters out one of the two location-verification
 * items, depending on nfcEnabled.
 */
val scrollItems = listOf<NavigationItem>(
    NavigationItem.FastAccess.INSTANCE,
    NavigationItem.Index.INSTANCE,
    NavigationItem.LocationVerificationBle.INSTANCE,
    NavigationItem.LocationVerificationNfc.INSTANCE,
    NavigationItem.Settings.INSTANCE,

)


/**
 * An entry is highlighted when its route name equals selectedRoute. nfcEnabled chooses which of
 * the BLE and NFC entries is drawn. teamName is shown under the team logo.
 */
@Composable
fun DrawerContent(
    selectedRoute: String,
    onItemClick: (String) -> Unit,
    onNfcClick: () -> Unit,
    subtitle: String,
    teamName: String,
    nfcEnabled: Boolean

) {
    val drawableProvider = LocalImageProvider.current
    val configuration = LocalConfiguration.current
    // --- Strings based on locale ---
    val language = LocalAppSettings.current.language
    // Only Language.AR selects the Arabic table. Any other language falls back to the English one.
    val strings = if (language == Language.AR) arabicStrings() else englishStrings()
    Surface(
        color = MaterialTheme.appColors.colors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.colors.background)
    )
    {
        Box(
            Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The logo is sized from the current screen width. For example, a 360dp-wide
                    // screen gives a 144dp square.
                    Image(
                        painter = painterResource(drawableProvider.getImageRes(DrawableIds.MYID_LOGO)),
                        contentDescription = null,
                        modifier = Modifier
                            .size((configuration.screenWidthDp * 0.4).dp)
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ) {
                    // Both lookups use !!, so a table without a "global" section or a "welcome"
                    // key throws during composition.
                    val welcome = strings["global"]!!["welcome"]!!
                    Text(
                        text = welcome,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = MaterialTheme.appColors.colors.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.appColors.colors.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
//        ===== Drawer items list =====

                    scrollItems.forEach { item ->
                        if (item.tag == "location_verification_nfc" && nfcEnabled) {
                            // When nfcEnabled is true, the NFC entry is replaced by a zero-size
                            // Spacer, so it takes no space and cannot be clicked.
                            Spacer(modifier = Modifier.padding(0.dp))
                        } else if (!nfcEnabled && item.tag == "location_verification_ble") {
                            // When nfcEnabled is false, the BLE entry is skipped in the same way.
                            // For either value of nfcEnabled, exactly one of the two
                            // location-verification entries is shown.
                            Spacer(modifier = Modifier.padding(0.dp))
                        } else {
                            // The tag string is used both as the label and as the key for the
                            // special cases here.
                            DrawerItem(
                                isSelected = item.route.name == selectedRoute,
                                icon = item.icon,
                                label = item.tag,
                                onClick = {
                                    if (item.tag == "location_verification_nfc") {
                                        // The NFC entry calls onNfcClick instead of onItemClick,
                                        // so its route name is never passed to the caller.
                                        onNfcClick()
                                    } else {
                                        onItemClick(item.route.name)
                                    }
                                },
                            )
                        }

                    }
                }


            }

            // This column is a second child of the Box and fills the whole drawer. With
            // Arrangement.Bottom it anchors the team logo and name to the bottom, independent of
            // how tall the top column is.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // height comes before fillMaxSize, so the height stays fixed and only the width
                // fills. For example, an 800dp-tall screen gives a 72dp-high logo.
                Image(
                    painter = painterResource(
                        drawableProvider.getImageRes(
                            DrawableIds.TEAM_LOGO
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height((configuration.screenHeightDp * 0.09).dp)
                        .fillMaxSize()
                )

                // The bottom padding keeps the team name 12dp above the drawer's lower edge.
                Text(
                    text = teamName,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = MaterialTheme.appColors.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }

    }
}
