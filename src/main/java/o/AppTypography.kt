/*
 * Builds one font family from the inter_* font resources and a Material Typography that uses it
 * for all 13 text styles, each with its own size, weight and letter spacing. Since every style is
 * passed, none of the Material defaults are left. Text picks its font file through the weight set
 * on its style, so the weights used here (Normal, Medium, Bold) resolve to the regular, medium and
 * bold resources. Heading numbers do not follow size: h1 and h5 are identical at 22sp bold, while
 * h3 (48sp) and h4 (34sp) are larger than h1.
 */
package o

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each entry ties one resource to one weight, so a style asking for a weight resolves to that
 * file. inter_thin is registered as ExtraLight, so no entry is marked Thin, and a Thin request is
 * served by Compose's font matching from one of the other registered weights. Only the regular
 * entry states a style. No italic files are listed, so italic text is drawn from these upright
 * files.
 */
private val family = FontFamily(
        Font(R.font.inter_thin, FontWeight.ExtraLight),
        Font(R.font.inter_light, FontWeight.Light),
        Font(R.font.inter_regular, FontWeight.Normal, FontStyle.Normal),
        Font(R.font.inter_medium, FontWeight.Medium),
        Font(R.font.inter_bold, FontWeight.Bold),
        Font(R.font.inter_extra_bold, FontWeight.ExtraBold),
        Font(R.font.inter_black, FontWeight.Black)
)
// Set of Material typography styles to start with
val appTypography = Typography(
        body1 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 0.5.sp
        ),
        h1 = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                letterSpacing = 0.sp
        ),
        h2 = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                letterSpacing = (-0.5).sp
        ),
        h4 = TextStyle(
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                letterSpacing = 0.25.sp
        ),
        h5 = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                letterSpacing = 0.sp
        ),
        h3 = TextStyle(
                fontSize = 48.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 0.sp
        ),
        h6 = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = family,
                letterSpacing = 0.15.sp
        ),
        subtitle1 = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 0.15.sp
        ),
        subtitle2 = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = family,
                letterSpacing = 0.1.sp
        ),
        body2 = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 0.25.sp
        ),
        button = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = family,
                letterSpacing = 1.25.sp
        ),
        caption = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 0.4.sp
        ),
        overline = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = family,
                letterSpacing = 1.5.sp
        )
)
