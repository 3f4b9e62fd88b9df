/*
 * Shows the screen that follows a successful authentication: an icon at the top, a success
 * animation with a message in the middle, and two buttons at the bottom. All texts come from a
 * translation map picked by the app language, and each screen action goes through
 * AuthSuccessViewModel. The return button opens the deep link supplied by the view model and then
 * navigates to the drawer, or reports a deep-link error if starting the activity throws. The
 * proceed button and system back only call navigateToDrawer().
 */
package app

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.core.content.ContextCompat as ActivityStarter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import common.ArabicTranslations
import common.EnglishTranslations as DefaultTranslations
import common.Language
import common.appColors
import o.ImageType as AppIcon
import sa.gov.selteza.myid.R
import sa.gov.selteza.myid.viewmodels.authViewModels.AuthSuccessViewModel

@Composable
fun AuthSuccessScreen(loginViewModel: AuthSuccessViewModel) {
    // Read from the composition local, so the icon resource resolves against whatever image
    // provider is in scope for this composition.
    val icons_map = ImageProviderLocal.getLocalImageProvider().current

    // Texts follow the current app language
    var jsonValString :Map<String,Any>
    // Any language other than AR falls back to the English map. Each lookup below casts the
    // "AuthSuccess" entry to a map and its value to String, so a missing key or a non-string value
    // throws during composition.
    if (LocalAppSettings.current.language == Language.AR) {
        jsonValString = ArabicTranslations.translations()
    }else{
        jsonValString = DefaultTranslations.translations()
    }

    val context = LocalContext.current
    // The composition loads asynchronously; its value is null until loaded, and LottieAnimation
    // draws nothing in the meantime.
    val autoMirrored = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success))
    // With the default single iteration, progress runs from 0 to 1 once at 1.7 times normal speed
    // and then stays on the last frame.
    val animationState = animateLottieCompositionAsState(
        composition = autoMirrored.value,
        speed = 1.7f
    )
    val configuration = LocalConfiguration.current

    Surface(color = MaterialTheme.appColors.material.background,contentColor = contentColorFor(backgroundColor = MaterialTheme.appColors.material.background)) {
        // The three full-size columns are stacked in the Box rather than laid out one after
        // another. Each uses its own vertical arrangement (top, center, bottom), so they share the
        // whole screen and later ones draw over earlier ones.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // Size scales with screen height. For example, on an 800 dp tall screen this is
                // 0.25 × 800 = 200 dp, with 16 dp of it taken by the bottom padding.
                Image(
                    painter = painterResource(id = icons_map.getImageRes(AppIcon.MYID_ICON)),
                    contentDescription = null,
                    modifier = Modifier
                        .size((configuration.screenHeightDp * 0.25).dp)
                        .padding(bottom = 16.dp)
                )

            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // Uses the same 25% of screen height as the icon, so the two stay the same size on
                // every screen.
                LottieAnimation(
                    composition = autoMirrored.value,
                    progress = animationState.value,
                    modifier = Modifier
                        .size((configuration.screenHeightDp * 0.25).dp)
                        .padding(vertical = 16.dp)
                        .background(Color.Transparent)
                )
                Text(
                    text = jsonValString["AuthSuccess"].let {it as Map<*,*> }["content"] as String,
                    color = MaterialTheme.appColors.material.onBackground,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style =MaterialTheme.typography.h1
                )
            }
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxSize()
            ) {
                // The label is the "return" translation with getEntity() appended directly, with
                // no separator added, so any spacing has to come from the translation text itself.
                var mediumButton1Text= jsonValString["AuthSuccess"].let{ it as Map<*,*> }["return"] as String + loginViewModel.getEntity()
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    icon = null,
                    text = mediumButton1Text,
                    shape = RoundedCornerShape(12.dp),
                    onClick = {
                    try {
                        // Opening the URL comes first: if starting the activity throws, for
                        // example because no app can handle the intent, navigateToDrawer() is skipped
                        // and reportDeepLinkError() runs instead.
                        val browserIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(loginViewModel.getDeepLink()))
                        // ContextCompat.startActivity with null options launches the ACTION_VIEW
                        // intent for the parsed deep link.
                        ActivityStarter.startActivity(context, browserIntent, null)
                        loginViewModel.navigateToDrawer()
                    }catch (exception:Exception){
                        // The exception is only logged at debug level. The user-facing handling is
                        // left to reportDeepLinkError().
                        Log.d("AuthSuccessScreen", "error? $exception")
                        loginViewModel.reportDeepLinkError()
                    }
                })
                Spacer(modifier = Modifier.padding(8.dp))
                // Unlike the return button, this one sets the primary color explicitly and never
                // touches the deep link.
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    icon = null,
                    text =  jsonValString["AuthSuccess"].let {it as Map<*,*> }["proceed"] as String,
                    onClick = {
                        loginViewModel.navigateToDrawer()
                    },
                    backgroundColor = MaterialTheme.appColors.material.primary,
                    shape = RoundedCornerShape(12.dp)
                )
                // Keeps the buttons clear of the bottom edge by 10% of screen height, for example
                // 80 dp on an 800 dp screen.
                Spacer(modifier = Modifier.padding(bottom = (configuration.screenHeightDp * 0.1).dp))


            }
        }
    }

    // System back does the same as the proceed button, so leaving this screen always goes through
    // navigateToDrawer().
    BackHandler(onBack = {
        loginViewModel.navigateToDrawer()
    })
}
