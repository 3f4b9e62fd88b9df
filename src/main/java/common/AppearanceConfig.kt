/*
 * Carries the theme and writing direction and maps each ImageType to a drawable; only the team
 * logo differs between dark and light.
 */
package common

import o.ImageType
import sa.gov.selteza.myid.R

/** Theme and writing direction of the screens; screens read their images through app.ImageProviderLocal. */
class AppearanceConfig(val isDarkTheme: Boolean, val isRtl: Boolean) {

    /**
     * An exhaustive when over the enum: a new ImageType does not compile until it is mapped here.
     */
    fun getImageRes(image: ImageType): Int = when (image) {
        ImageType.MYID_LOGO -> R.drawable.myid_logo
        ImageType.SDAIA_LOGO -> R.drawable.sdaia_logo
        ImageType.FACE_SCAN -> R.drawable.face_scan
        ImageType.MYID_ICON -> R.drawable.myid_icon
        ImageType.TEAM_LOGO -> if (isDarkTheme) R.drawable.team_logo_dark else R.drawable.team_logo
    }
}
