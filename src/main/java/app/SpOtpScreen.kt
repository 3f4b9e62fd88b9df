/*
 * Shows a one-time code so the user can copy it: a localized title and a caller-supplied footer
 * near the top, the code in a tappable box in the middle, and a button at the bottom. The three
 * columns each fill the same Box and overlap, so each places its content only through its own
 * vertical arrangement. Tapping the code box writes the code to the clipboard and sets the
 * remembered `copied` flag, which drives the snackbar drawn after the Box. The snackbar's
 * callbacks clear the flag again. The bottom button passes control to the view model's onSuccess.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.Image
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language as AppLanguage
import common.appColors
import o.HawaitiSnackBar
import o.PrimaryButton
import o.SnackBarState
import o.SnackBarStatus
import sa.gov.selteza.myid.viewmodels.authViewModels.SpOtpViewModel

@Composable
fun SpOtpScreen(otpCode: String, footerText: String) {

    // Hilt returns the view model from the nearest ViewModelStoreOwner, so recompositions reuse
    // one instance; here it serves only the bottom button.
    val viewModel = hiltViewModel<SpOtpViewModel>()

    // Arabic strings are chosen only when the language equals AR, and every other value falls back
    // to English. Every lookup below uses !!, so a missing "SpOtpScreen" section or key throws
    // during composition.
    val localizedStrings =
        if (LocalAppSettings.current.language == AppLanguage.AR) arabicStrings() else englishStrings()
    val clipboardManager = LocalClipboardManager.current
    // This is held with remember rather than saved state, so it returns to false whenever this
    // composition is recreated.
    var copied by remember { mutableStateOf(false) }


    // Read only for the screen height that sets the top gap.
    val configuration = LocalConfiguration.current

    Surface(
        color = MaterialTheme.appColors.materialColors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.materialColors.background)
    ) {
        // The Box's own modifier is empty, but each child Column fills the maximum size, so all
        // three share the Surface's full area and are stacked in order.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top padding is a quarter of the screen height. On an 800dp-tall screen, 800
                // * 0.25 gives a 200dp gap above the title.
                Spacer(modifier = Modifier.padding(top = (configuration.screenHeightDp * 0.25).dp))
                Text(
                    text = localizedStrings["SpOtpScreen"]!!["title"]!!,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.appColors.materialColors.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )
                Text(
                    text = footerText,
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 32.dp
                    ),
                    color = contentColorFor(backgroundColor = MaterialTheme.appColors.materialColors.surface),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )

            }
            // This column is centered vertically, so the code box sits mid-screen regardless of
            // the title column above it.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // Left-to-right is forced so the code's characters keep their order under Arabic,
                // and TopEnd resolves to the right edge for the icon.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Box(
                        contentAlignment = Alignment.Center,
                        // Click without ripple copies the code to the clipboard
                        modifier = Modifier.composed {
                            // The modifier is composed so that remember for the interaction source
                            // runs inside composition. Repeated taps assign true again, and with
                            // mutableStateOf's equality check this causes no recomposition while
                            // the snackbar is still showing.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    copied = true
                                    clipboardManager.setText(AnnotatedString(otpCode))
                                }
                            )
                        }
                    ) {
                        // Both fractions apply to the constraints the column passes down. On an
                        // 800dp-tall area the strip is 64dp high, and it takes 85% of the width.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(0.85f)
                                .fillMaxHeight(0.08f)
                                .clip(shape = RoundedCornerShape(8.dp))
                                .background(MaterialTheme.appColors.materialColors.secondary),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Letter spacing adds 18sp between characters on top of the 28sp
                            // glyphs, so longer codes widen quickly inside the 85% strip.
                            Text(
                                text = otpCode,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h1.copy(
                                    color = MaterialTheme.appColors.materialColors.onSurface,
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 18.sp
                                )
                            )
                        }
                        // The icon is decorative, so its content description is null. Because size
                        // comes before padding, the 24dp box includes the 4dp inset, leaving a
                        // 16dp glyph in the top-end corner.
                        Image(
                            rememberIconicsPainter(GoogleMaterial.Icon.gmd_file_copy), null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                                .padding(4.dp),
                            alignment = Alignment.Center,
                            colorFilter = ColorFilter.tint(MaterialTheme.appColors.materialColors.onSurface)
                        )
                    }
                }
                // The hint sits outside the left-to-right provider, so its start and end padding
                // mirror under Arabic.
                Text(
                    text = localizedStrings["SpOtpScreen"]!!["copy"]!!,
                    modifier = Modifier.padding(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 10.dp),
                    color = MaterialTheme.appColors.materialColors.onSurface,
                    style = MaterialTheme.typography.caption
                )
            }

            // The bottom arrangement plus 12dp of padding pins the button just above the lower
            // edge.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 12.dp)
            ) {
                // The method reference is stable across recompositions and is invoked with no
                // screen state.
                PrimaryButton(
                    onClick = viewModel::onSuccess,
                    text = localizedStrings["SpOtpScreen"]!!["stash"]!!,
                    icon = null
                )
            }
        }
        // The snackbar is shown while `copied` is true. Both lambdas passed to SnackBarState reset
        // the flag, which lets the next tap show it again. The "copied" literal is passed
        // unlocalized.
        HawaitiSnackBar(
            copied,
            SnackBarState(
                SnackBarStatus.SUCCESS,
                { copied = false },
                localizedStrings["SpOtpScreen"]!!["copied_des"]!!,
                "copied",
                { copied = false }
            )
        )
    }
}
