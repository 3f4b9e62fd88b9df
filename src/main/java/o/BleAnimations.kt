/*
 * Shows a Bluetooth-status Lottie animation chosen from the BleState and the toggled flag. Three
 * `when` blocks derive four values from the state: the raw animation resource, a size as a
 * fraction of screen height, a playback speed and an iteration count. Lottie loads the resource,
 * animates its progress with the speed and iteration count, and draws it in a transparent box of
 * the computed size.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun BleAnimations(
    state: BleState,
    toggled: Boolean
) {
    val configuration  = LocalConfiguration.current

    // Every BleState is handled without an else branch, so a new enum value will not compile until
    // it is mapped here. IDLE and SCANNING read toggled in opposite ways: IDLE shows the search
    // animation only when toggled is true, while SCANNING shows it only when toggled is true as
    // well. Both fall back to the Bluetooth-off animation otherwise.
    val lottieFile : Int = when (state) {
        BleState.IDLE -> {
            if (!toggled) {
                R.raw.bt_off
            } else {
                R.raw.search_11
            }
        }

        BleState.SCANNING -> {
            if (toggled){
                R.raw.search_11
            } else {
                R.raw.bt_off
            }
        }

        BleState.SUCCESS -> {
            R.raw.connected_1
        }

        BleState.PERMISSIONS_DENIED,
        BleState.FAILURE,
        BleState.NFC_NOT_ENABLED,
        BleState.BLUETOOTH_DISABLED,
        BleState.LOCATION_DISABLED
            -> {
            R.raw.connection_failed_1
        }

        BleState.LOADING -> {
            R.raw.pairing_3
        }
    }

    // The size tracks screen height. On an 800dp-tall screen, IDLE and SCANNING give 280dp,
    // SUCCESS gives 240dp, LOADING gives 320dp, and the failure and disabled states give 360dp.
    val sizeDp = when (state) {
        BleState.IDLE -> {
            (configuration.screenHeightDp * .35).dp
        }
        BleState.SCANNING -> {
            (configuration.screenHeightDp * .35).dp

        }
        BleState.SUCCESS -> {
            (configuration.screenHeightDp * .3).dp
        }
        BleState.FAILURE ,
             BleState.PERMISSIONS_DENIED -> {
            (configuration.screenHeightDp * .45).dp
        }

        BleState.NFC_NOT_ENABLED,
        BleState.BLUETOOTH_DISABLED,
        BleState.LOCATION_DISABLED-> {
            (configuration.screenHeightDp * .45).dp
        }

        BleState.LOADING -> {
            (configuration.screenHeightDp * .40).dp
        }
        else ->{
            (configuration.screenHeightDp * .45).dp
        }

    }

    val composition by rememberLottieComposition(
        LottieCompositionSpec
            .RawRes(lottieFile)
    )

    // A speed of 0 keeps IDLE on its first frame. SUCCESS and FAILURE play at double speed, while
    // the other error states play at normal speed.
    val speed : Float = when (state) {
        BleState.IDLE -> {
            0f
        }
        BleState.SUCCESS, BleState.FAILURE -> 2f
        else -> 1f
    }


    // Int.MAX_VALUE iterations make SCANNING and LOADING loop for as long as the state holds.
    // Every other state plays once and stops on its last frame.
    val iterations = when (state) {
        BleState.SCANNING, BleState.LOADING -> {
            Int.MAX_VALUE

        }
        else -> 1
    }

    val progress by animateLottieCompositionAsState(
        composition,
        speed = speed,
        iterations = iterations
    )


    // The padding comes after size, so it is taken from inside the sized box. The animation itself
    // gets 32dp less height than sizeDp.
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = Modifier
            .size(
                sizeDp
            )
            .padding(
                vertical = 16.dp
            )
            .background(Color.Transparent)
    )
}
