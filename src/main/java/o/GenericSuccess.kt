/*
 * Shows a full-screen success screen: an icon at the top, a Lottie animation and the given message
 * in the middle, and a finish button at the bottom. All three parts sit in full-size Columns
 * inside one Box, so they overlap and each is placed only by its own vertical arrangement. The
 * finish button and the system back action make the same call: navigate to "WELCOME" with
 * PUSH_REPLACE. The button label comes from a text table chosen by the current language.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ImageProviderLocal
import app.LocalAppSettings as Locale
import app.Navigator as ActivationNavigator
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.NavigationCommand as ActivationDeepLink
import common.appColors
import o.ImageType as AppImage
import o.NavigationType as DeepLinkMode

@Composable
fun GenericSuccess(
    navigator: ActivationNavigator,
    message: String,
) {

    // The provider from this composition local maps the image type used below to a drawable
    // resource id.
    val netWorkInfo = ImageProviderLocal.getLocalImageProvider().current
    // Arabic texts are used only when the language is AR; otherwise the default table is used. The
    // finish label below uses !! on both the "global" and "finish" lookups, so a table missing
    // either key throws during composition.
    val strings = if (Locale.current.language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()

    // Success animation from a raw resource, played at 1.7x speed
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820544))
    // progress feeds the LottieAnimation below, which only draws once the composition has loaded.
    val progress by animateLottieCompositionAsState(composition, speed = 1.7f)
    // Sizes are based on screen height. For example, on an 800dp-tall screen the icon and
    // animation are 200dp squares and the button sits 120dp above the bottom.
    val configuration = LocalConfiguration.current

    val name = message
    Surface(
        color = MaterialTheme.appColors.colors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.colors.background),
    ) {
        // The three stacked Columns do not measure each other, so on short screens the top icon,
        // the centred content and the bottom button can overlap.
        Box(
            modifier = Modifier.fillMaxSize(),
            Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(id = netWorkInfo.getImageRes(AppImage.MYID_ICON)),
                    contentDescription = null,
                    modifier = Modifier
                        .size((configuration.screenHeightDp * 0.25).dp)
                        .padding(bottom = 16.dp),
                )
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LottieAnimation(
                    composition,
                    progress,
                    modifier = Modifier
                        .size((configuration.screenHeightDp * 0.25).dp)
                        .padding(vertical = 16.dp)
                        .background(Color.Transparent),
                )
                // The message is centred under the animation, with 8dp side padding so long text
                // wraps before reaching the screen edges.
                Text(
                    text = name,
                    modifier = Modifier
                        .padding(horizontal = 8.dp),
                    color = MaterialTheme.appColors.colors.onBackground,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1,
                )
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button takes 70% of the width, and its bottom padding lifts it off the
                // screen edge by 15% of the height.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth(.7f)
                        .padding(bottom = (configuration.screenHeightDp * 0.15).dp),
                    onClick = {
                        navigator.controller.navigate(
                            ActivationDeepLink(
                                DeepLinkMode.PUSH_REPLACE,
                                "WELCOME",
                            ),
                        )
                    },
                    text = strings["global"]!!["finish"]!!,
                    icon = null,
                    color = MaterialTheme.appColors.colors.primary,
                )
            }
        }
    }

    // While this screen is composed, the system back action is intercepted and replaces the screen
    // with WELCOME, so back never returns to the screen that came before.
    BackHandler {
        navigator.controller.navigate(
            ActivationDeepLink(
                DeepLinkMode.PUSH_REPLACE,
                "WELCOME",
            ),
        )
    }
}
