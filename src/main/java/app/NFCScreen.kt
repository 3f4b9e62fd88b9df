/*
 * Renders the NFC scan screen from the view model's current state. Each state picks a Lottie
 * animation, how many times it plays, an instruction text from the localized string table and the
 * start button's color. Nothing here changes the state: the screen re-reads model.state on
 * recomposition, so the view model drives every change. A close button at the top left, a centered
 * animation with text and a bottom start button are layered in one Box. The start button calls
 * startScan and the close button calls closeScreen.
 */
package app

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.BackHandler
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language
import common.appColors
import o.NfcState as NFCState
import sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel

@Composable
fun NFCScreen(model: NFCViewModel, startScan: () -> Unit, closeScreen: () -> Unit) {
    // The language setting picks one whole string table. Both tables are read below with a section
    // key and then an entry key, such as the "NFC" section for status text and the "global"
    // section for the button label.
    val localeDir = if (LocalAppSettings.current.language == Language.AR) {
        arabicStrings()
    } else {
        englishStrings()
    }

    // animation resource ids per scan state
    val infoMessageId = when(model.state) {
        // Only IDLE, LOADING, SCANNING and SUCCESS get their own animation. Every other state,
        // including FAILURE and the unsupported or disabled cases, shares the else id.
        NFCState.IDLE -> 2131820555
        NFCState.LOADING -> 2131820554
        NFCState.SCANNING -> 2131820556
        NFCState.SUCCESS -> 2131820544
        else -> 2131820545
    }

    // The composition reloads whenever the state selects a different raw resource id.
    val infoMessage by rememberLottieComposition(
        LottieCompositionSpec.RawRes(infoMessageId))
    // This value is passed as the animation iteration count. Int.MAX_VALUE, which Lottie treats as
    // repeating forever, keeps the idle, loading and scanning animations looping, while every
    // other state plays its animation once.
    val maxLines = when(model.state) {
        NFCState.IDLE -> Int.MAX_VALUE
        NFCState.LOADING -> Int.MAX_VALUE
        NFCState.SCANNING -> Int.MAX_VALUE
        else -> 1
    }
    // The progress is drawn by LottieAnimation below, together with the composition chosen for the
    // current state.
    val infoMessageAnnotation by animateLottieCompositionAsState(infoMessage, iterations = maxLines)

    val configuration = LocalConfiguration.current

    Surface(color = MaterialTheme.appColors.materialColors.background, contentColor = contentColorFor(
        MaterialTheme.appColors.materialColors.background
    )) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = closeScreen) {
                    val closeIcon: IIcon = GoogleMaterial.Icon.gmd_close
                    // The icon scales with screen width at 8 percent, so a 400dp-wide screen gives
                    // a 32dp box, from which the 8dp start padding is taken.
                    Image(
                        painter = rememberIconicsPainter(closeIcon),
                        contentDescription = closeIcon.name,
                        modifier = Modifier
                            .size((configuration.screenWidthDp * 0.08).dp)
                            .padding(start = 8.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        alpha = DefaultAlpha,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The animation box is square at 40 percent of screen height, so an 800dp-tall
                // screen gives 320dp before the 16dp vertical padding.
                LottieAnimation(
                    infoMessage,
                    infoMessageAnnotation,
                    modifier = Modifier
                        .size((configuration.screenHeightDp * 0.4).dp)
                        .padding(vertical = 16.dp)
                        .background(Color.Transparent)
                )
                // This when has no else branch, so as an expression it must cover every NFCState
                // entry. Adding a state to that enum will not compile until a text branch is added
                // here.
                val infoText = when (model.state) {
                    NFCState.IDLE -> localeDir["NFC"]?.get("SCAN_INSTRUCTIONS") as String
                    NFCState.SCANNING -> localeDir["NFC"]?.get("SCANNING") as String
                    NFCState.LOADING -> localeDir["NFC"]?.get("SCAN_LOADING") as String
                    NFCState.SUCCESS -> localeDir["NFC"]?.get("SCAN_SUCCEEDED") as String
                    NFCState.FAILURE -> localeDir["NFC"]?.get("SCAN_FAILED") as String
                    NFCState.NFC_UNSUPPORTED -> localeDir["NFC"]?.get("NFC_UNSUPPORTED") as String
                    NFCState.TOKEN_INVALID -> localeDir["NFC"]?.get("TOKEN_INVALID") as String
                    NFCState.NOT_ENABLED -> localeDir["NFC"]?.get("NOT_ENABLED") as String
                }
                Text(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = infoText,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h1,
                    color = MaterialTheme.appColors.materialColors.onBackground
                )
            }
            // The start button is hidden when NFC is unsupported or not enabled, so in those
            // states the user can only read the message and close the screen.
            if(model.state != NFCState.NFC_UNSUPPORTED && model.state != NFCState.NOT_ENABLED) {
                // The accent color marks the button while the state is scanning or loading. Idle
                // and every result state use primary.
                val color = when(model.state) {
                    NFCState.IDLE -> MaterialTheme.appColors.materialColors.primary
                    NFCState.SCANNING -> MaterialTheme.appColors.accentColor
                    NFCState.LOADING -> MaterialTheme.appColors.accentColor
                    else -> MaterialTheme.appColors.materialColors.primary
                }
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 32.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    AppButton(
                        modifier = Modifier
                            .weight(.5f)
                            .padding(horizontal = 16.dp, vertical = 32.dp),
                        text = localeDir["global"]?.get("start") as String,
                        icon = null,
                        onClick = { startScan() },
                        backgroundColor = color,
                        shape = RoundedCornerShape(12.dp)
                    )
                }
            }
        }
    }
    // An empty handler consumes the system back press while this screen is composed. Back
    // therefore does nothing, and leaving requires the close button's closeScreen.
    BackHandler {}
}
