/*
 * Screens read AppearanceConfig from a static composition local; without a provider above them
 * they get a light, left-to-right default, and a newly provided value recomposes all content under
 * the provider.
 */
package app

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import common.AppearanceConfig

/** The appearance the screens pick their images from (sa.gov.selteza.myid.MainNavHost provides it). */
object ImageProviderLocal {
    private val LocalImageProvider = staticCompositionLocalOf { AppearanceConfig(isDarkTheme = false, isRtl = false) }

    fun getLocalImageProvider(): ProvidableCompositionLocal<AppearanceConfig> = LocalImageProvider
}

/** The same appearance under the name the screens read it by. */
val LocalImageProvider: ProvidableCompositionLocal<AppearanceConfig> get() = ImageProviderLocal.getLocalImageProvider()
