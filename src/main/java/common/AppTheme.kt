/*
 * Defines a light and a dark colour set and hands the chosen one to composables. AppTheme picks
 * the set by isDarkTheme and provides it through a composition local. It also passes the set's
 * material part to MaterialTheme, so MaterialTheme.colors and MaterialTheme.appColors always
 * agree. Code outside any AppTheme gets the light set, which is the local's default.
 */
package common

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's colours: the material set plus those of its own controls. */
class AppColors(
    val material: Colors,
    val secondaryButtonBackground: Color,
    val secondaryButtonContent: Color,
    val bodyText: Color,
    val highlight: Color,
    val inactiveText: Color
) {
    /**
     * Every name below maps onto one of the six constructor values, so changing one value changes
     * all of its aliases; for example, primary and primaryColor are both material.primary.
     */
    val primary: Color get() = material.primary
    val primaryColor: Color get() = material.primary
    val accentColor: Color get() = material.secondary
    val secondaryColor: Color get() = secondaryButtonBackground
    val textColor: Color get() = bodyText
    val linkColor: Color get() = material.secondary
    // Screens of other versions read the material set under these names.
    val materials: Colors get() = material
    val materialColors: Colors get() = material
    val colors: Colors get() = material
    val palette: Colors get() = material
    val inputBackground: Color get() = secondaryButtonBackground
    val fieldBackground: Color get() = secondaryButtonBackground
    val iconBackground: Color get() = highlight
    val textPrimary: Color get() = bodyText
    val textSecondary: Color get() = inactiveText
    val unselectedColor: Color get() = inactiveText
}

/**
 * secondaryButtonContent here equals the material primary, so those buttons' content matches the
 * primary colour.
 */
private val LightAppColors = AppColors(
    lightColors(primary = Color(0xFF0E7A5F), primaryVariant = Color(0xFF095A46), secondary = Color(0xFF1B8354)),
    secondaryButtonBackground = Color(0xFFE3F1EC),
    secondaryButtonContent = Color(0xFF0E7A5F),
    bodyText = Color(0xFF3A3A3A),
    highlight = Color(0xFFCDEBDD),
    inactiveText = Color(0xFF9E9E9E)
)

private val DarkAppColors = AppColors(
    darkColors(primary = Color(0xFF4FC3A1), primaryVariant = Color(0xFF0E7A5F), secondary = Color(0xFF66BB8F)),
    secondaryButtonBackground = Color(0xFF23332E),
    secondaryButtonContent = Color(0xFF9FE3CC),
    bodyText = Color(0xFFDADADA),
    highlight = Color(0xFF2E4A41),
    inactiveText = Color(0xFF7A7A7A)
)

/**
 * With staticCompositionLocalOf, providing a new value recomposes everything below the provider
 * rather than only its readers, which suits a value that changes only with the theme.
 */
private val LocalAppColors = staticCompositionLocalOf { LightAppColors }

val MaterialTheme.appColors: AppColors
    /**
     * Gives the set of the nearest enclosing AppTheme, or the light set when there is none.
     */
    @Composable get() = LocalAppColors.current

@Composable
fun AppTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = if (isDarkTheme) DarkAppColors else LightAppColors
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colors = colors.material, content = content)
    }
}
