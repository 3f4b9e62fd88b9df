/*
 * Shows an animated, tappable status banner for a SnackBarState, taking its fill color and icon
 * from the state's status and its title from a translation table chosen by the app language. The
 * caller owns the visible flag. AnimatedVisibility slides and fades the banner in and out as that
 * flag changes. While it stays true, a keyed effect waits 3.5 seconds and then calls
 * state.onDismiss. Tapping the banner calls state.onClick.
 */
package o

import common.appColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.LocalAppSettings
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language as AppLanguage
import kotlinx.coroutines.delay

@Composable
fun HawaitiSnackBar(
    visible: Boolean,
    state: SnackBarState
) {
    // region Get current configuration and screen height
    val configuration = LocalConfiguration.current
    // screenHeightDp is already in dp, so banner height and icon size scale with the screen. On an
    // 800 dp screen the box is 120 dp tall and the icon 28 dp.
    val screenHeight = configuration.screenHeightDp
    // endregion

    // region Local colors
    val statusColors = when (state.status) {
        // With no else branch, the compiler requires these three cases to cover every status.
        // WARNING uses a fixed color instead of a theme palette entry.
        SnackBarStatus.SUCCESS -> MaterialTheme.appColors.palette.primary
        SnackBarStatus.ERROR   -> MaterialTheme.appColors.palette.error
        SnackBarStatus.WARNING -> Color(0xFFFFCC33)
    }
    // endregion

    // region Local pictures
    val pic = when (state.status) {
        // Only SUCCESS gets the check icon, and every other status shares the error outline icon.
        SnackBarStatus.SUCCESS -> GoogleMaterial.Icon.gmd_check_circle_outline
        else -> GoogleMaterial.Icon.gmd_error_outline
    }
    // endregion

    // region Local translations
    val baseTranslations = if (LocalAppSettings.current.language == AppLanguage.AR) {
        // Arabic texts are used only when the setting equals AR, and any other language falls back
        // to the default table.
        arabicTexts()
    } else {
        defaultTexts()
    }
    // endregion

    // region Entering transition
    val enterTransition = slideInVertically()
        .plus(fadeIn(initialAlpha = 0.3f))
    //endregion

    // region Exiting transition
    val exitTransition = slideOutVertically()
        .plus(fadeOut())
    //endregion

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // Padding comes after height and before clip and background, so the colored area is inset
        // inside the 15% slot. On an 800 dp screen, the 120 dp box leaves an 80 dp tall fill, 60
        // dp narrower than the width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    height = (screenHeight * 0.15)
                        .dp
                )
                .padding(
                    horizontal = 30.dp,
                    vertical = 20.dp
                )
                .clip(RoundedCornerShape(8.dp))
                .background(statusColors)
                .composed {
                    // composed lets remember keep one interaction source per use of this modifier,
                    // and indication = null removes the ripple on tap.
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        state.onClick()
                    }
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with the theme background color, the same color as the text,
                // so it contrasts with the status fill. Its description is the icon's name.
                Image(painter = rememberIconicsPainter(pic),
                    contentDescription = pic.name,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(
                            size = (screenHeight * 0.035).dp
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = 1.0f,
                    colorFilter = ColorFilter.tint(MaterialTheme.appColors.palette.background)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both lookups use !!, so a missing "global" table or an absent state.key
                    // throws NullPointerException during composition.
                    Text(
                        text = baseTranslations["global"]!![state.key]!!,
                        color = MaterialTheme.appColors.palette.background,
                        style = MaterialTheme.typography.h6.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // The message is shown as given and is not looked up in the translation table.
                    Text(
                        text = state.message,
                        modifier = Modifier
                            .padding(horizontal = 2.dp),
                        color = MaterialTheme.appColors.palette.background,
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
    // Keyed on visible, the effect restarts only when that flag changes. Turning visible false
    // within 3.5 seconds cancels the delay, so onDismiss is not called. A new state while the flag
    // stays true does not restart the timer.
    LaunchedEffect(visible) {
        if (visible) {
            delay(3500L)
            state.onDismiss()
        }
    }
}
