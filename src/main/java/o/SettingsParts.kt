/*
 * Gathers what the settings screens need: the navigator holder, the back, About and FAQ commands,
 * and the screen size. The About and FAQ routes depend on whether the settings sit inside the
 * fast-access drawer, and the screen size picks between the two dimension sets.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.Navigator
import common.NavigationCommand
import common.ScreenInfo
import common.ScreenSize

/** What the settings navigate with: the SETTINGS route and the fast-access drawer hand it their navigator. */
class AppState(val navigator: Navigator)

/** Back from the settings: the screen before them. */
fun backDestination() = NavigationCommand(NavigationType.POP, "")

/** The About screen, in the fast-access part when the settings are the drawer's body. */
fun aboutDestination(fastAccess: Boolean) = NavigationCommand(NavigationType.PUSH, if (fastAccess) "ABOUT_FAST_ACCESS" else "ABOUT_AUTH")

/** The FAQ, in the fast-access part when the settings are the drawer's body. */
fun faqDestination(fastAccess: Boolean) = NavigationCommand(NavigationType.PUSH, if (fastAccess) "FAQ_FAST_ACCESS" else "FAQ")

/** The screen the rows are laid out for, sized as MainActivity sizes it (MEDIUM above 360dp wide). */
object LocalScreenInfo {
    val current: ScreenInfo
        /**
         * Read from LocalConfiguration, so it follows configuration changes such as rotation.
         */
        @Composable get() = LocalConfiguration.current.let {
            // Widths up to and including 360dp count as SMALL: a 360dp screen is SMALL and a 361dp
            // one MEDIUM. Width and height are passed on unchanged.
            ScreenInfo(if (it.screenWidthDp <= 360) ScreenSize.SMALL else ScreenSize.MEDIUM, it.screenWidthDp, it.screenHeightDp)
        }
}

/** Sizes of the settings rows' icons and images by screen size. */
class Dimensions(val iconSize: Dp, val imageSize: Dp)

/**
 * Four dp larger in both sizes than defaultDimensions.
 */
val mediumDimensions = Dimensions(24.dp, 32.dp)
val defaultDimensions = Dimensions(20.dp, 28.dp)

/** A choice with its picture (the settings' languages): value is what the group reports when it is picked. */
class ImageRadioItem(val value: Int, val text: String, val image: Painter)
