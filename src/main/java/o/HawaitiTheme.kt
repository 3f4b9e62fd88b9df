/*
 * Defines fixed light and dark palettes, each pairing Material colors with accent, surface, border
 * and overlay colors. HawaitiAndroidTheme picks one by darkTheme, paints the system bars with its
 * background, and provides it through a static composition local while passing its Material
 * colors, typography and shapes to MaterialTheme. Descendants read the extra colors through
 * MaterialTheme.hawaitiColors.
 */
package o

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val lightColors = HawaitiColors(
    colors = materialColorsLight(),
    accent = accent(),
    surface = surface(),
    border = border(),
    overlay = overlay()
)

private val darkColors = HawaitiColors(
    colors = materialColorsDark(),
    accent = darkAccent(),
    surface = darkSurface(),
    border = darkBorder(),
    overlay = overlay()
)

/**
 * Without a HawaitiAndroidTheme above, reads fall back to the light palette; being static, a newly
 * provided value recomposes the whole provided subtree.
 */
private val LocalHawaitiColors = staticCompositionLocalOf { defaultColors() }

fun defaultColors() = lightColors

val MaterialTheme.hawaitiColors: HawaitiColors
    @Composable
    @ReadOnlyComposable
    get() = LocalHawaitiColors.current

@Composable
fun HawaitiAndroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors: HawaitiColors = if (darkTheme) darkColors else lightColors

    val systemUiController = rememberSystemUiController()
    // Runs after every successful composition, so the bars follow a change of darkTheme.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = colors.colors.background
        )
        systemUiController.setNavigationBarColor(
            color = colors.colors.background
        )
        systemUiController.setSystemBarsColor(
            color = colors.colors.background
        )
    }

    CompositionLocalProvider(LocalHawaitiColors provides colors) {
        MaterialTheme(
            colors = colors.colors,
            typography = hawaitiTypography(),
            shapes = hawaitiShapes(),
            content = content
        )
    }
}
