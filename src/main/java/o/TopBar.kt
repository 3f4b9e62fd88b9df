/*
 * Draws a flat app bar in the theme's background colour with a tinted icon button and a title, in
 * one of two layouts chosen by isTall, plus an optional divider along the bottom edge. In the
 * default layout the icon row and a full-width title row are stacked in the same Box, so the title
 * centres across the whole bar rather than the space left after the icon. The tall layout sizes
 * the bar from the screen height and puts the title under the icon. Tapping the icon calls
 * onBackClick in both layouts, whichever icon is passed. Icon and tall-bar sizes scale with the
 * screen dimensions read from the current configuration.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial

@Composable
fun TopBar(
    title: String = "",
    icon: IIcon = GoogleMaterial.Icon.gmd_menu,
    showDivider: Boolean = false,
    onBackClick: () -> Unit,
    isTall: Boolean = false,
    modifier: Modifier = Modifier
)
{
    // Screen size in dp is read once here and drives both the tall bar's height and the icon size
    // in either layout.
    val configuration = LocalConfiguration.current

    // Using the background colour, together with zero elevation below, lets the bar sit flat
    // against the screen with no shadow.
    val themeColor = MaterialTheme.colors.background

    // A tall bar takes 12% of the screen height, so an 800dp screen gives 96dp. Otherwise only the
    // width is set and TopAppBar keeps its default height.
    TopAppBar(
        modifier = if(isTall) Modifier
            .fillMaxWidth()
            .height((configuration.screenHeightDp * 0.12).dp) else Modifier
            .fillMaxWidth(),
        backgroundColor = themeColor,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Default layout: two children overlap inside the Box instead of sitting side by
                // side.
                if (!isTall) {
                    // This row holds only the icon button, vertically centred at the start of the
                    // bar.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        IconButton(
                            onClick = { onBackClick() },
                        ) {
                            // The caller's modifier is applied to this image, not to the bar. The
                            // icon is 8% of the screen width, e.g. 28.8dp on a 360dp screen. The
                            // 8dp start padding is taken out of that size, leaving about 20.8dp
                            // for the drawing.
                            Image(
                                painter = rememberIconicsPainter(icon),
                                contentDescription = null,
                                modifier = modifier
                                    .size((configuration.screenWidthDp * 0.08).dp)
                                    .padding(start = 8.dp)
                                ,
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                            )
                        }
                    }

                    // This second row fills the whole Box and lies over the icon row, so the
                    // title's centre is the centre of the full bar width.
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // fillMaxWidth is needed for TextAlign.Center to have room to centre
                        // within.
                        Text(
                            text = title,
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                } else {
                    // Tall layout: the icon sits at the top-left and the title follows directly
                    // beneath it.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        IconButton(
                            onClick = { onBackClick() },
                        ) {
                            // Same sizing as the default layout's icon: 8% of screen width with
                            // 8dp start padding inside it.
                            Image(
                                painter = rememberIconicsPainter(icon),
                                contentDescription = null,
                                modifier = modifier
                                    .size((configuration.screenWidthDp * 0.08).dp)
                                    .padding(start = 8.dp),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                            )
                        }

                        // Spans the column's width so the centred title is centred across the bar.
                        Text(
                            text = title,
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.h6,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }

            // Drawn inside the same Box as both layouts, so the divider appears in either one.
            if(showDivider) {
                // The column fills the Box and uses bottom arrangement to push its only child to
                // the lower edge, inset 16dp on each side.
                Column (
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A 2dp line in the primary colour, with its ends clipped to 8dp rounded
                    // corners.
                    Divider(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp)),
                        color = MaterialTheme.colors.primary,
                        thickness = 2.dp
                    )
                }

            }

        }
    },
    elevation = 0.dp
)
}
