/*
 * Renders one collapsible card for an IndexItem. The always-visible header shows a status icon,
 * the status and service text, and a chevron. Tapping the card reveals a detail section with the
 * source entity, the timestamp, and either a copyable otp or a description. One
 * MutableTransitionState drives both the chevron rotation and the AnimatedVisibility of the
 * details, so the two always move together. Sizes scale from a base width taken from the screen
 * width, and the one localized word comes from Arabic or English string tables chosen by the app
 * language setting.
 */
package app

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mikepenz.iconics.compose.Image
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language
import common.appColors

/**
 * Shows a single item. onCopy runs only after the otp has been put on the clipboard; it defaults
 * to doing nothing.
 */
@Composable
fun IndexListItem(item: IndexItem, onCopy: () -> Unit = {}) {

    // Used twice: to pick the mirrored chevron icon and to flip the sign of its rotation.
    val isRtl: Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl
    val clipboardManager = LocalClipboardManager.current
    val widthScreen: Int = LocalConfiguration.current.screenWidthDp
    // Base width for sizing: capped at 400dp on screens wider than 600dp
    val design_main: Int = if (widthScreen > 600) 400 else widthScreen
    // The table is keyed first by section, then by key. Only t["global"]["from"] is read here, and
    // the `!!` calls throw if either key is missing.
    val t: Map<String, Map<String, String>> =
        if (LocalAppSettings.current.language == Language.AR) arabicStrings() else englishStrings()

    // Kept in remember so the spec is built once per card. Expand and fade share the same 500ms
    // tween, so they start and finish together.
    val enterAnimator = remember {
        expandVertically(
            animationSpec = tween(500),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(500), initialAlpha = 0.3f
        )
    }

    val exitAnimator = remember {
        shrinkVertically(
            animationSpec = tween(500),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(
            animationSpec = tween(500), targetAlpha = 0f
        )
    }
    // Starts false, so every card first appears collapsed. The click handler, the chevron
    // transition and AnimatedVisibility all read and write this same object.
    val stateOfAnimation = remember {
        MutableTransitionState(false)
    }

    val transition = updateTransition(stateOfAnimation, label    = "")
    val rotationAnimation by transition.animateFloat(
        transitionSpec = {
            tween(500)
        }, label       = ""
    ) { stateOfAnimation ->
        when (stateOfAnimation) {
            // In both directions the expanded chevron ends up pointing down. With LTR,
            // chevron_right turns 90 degrees clockwise. With RTL, chevron_left turns 90 degrees
            // counterclockwise.
            true -> if (isRtl) -90f else 90f
            else -> 0f
        }
    }

    // These when expressions over TrafficLight have no else branch. A new enum value needs a
    // branch here, at 103 and in the status text color.
    val imageDate: IIcon = when (item.trafficLight) {
        TrafficLight.GREEN -> GoogleMaterial.Icon.gmd_check_circle_outline
        TrafficLight.YELLOW -> GoogleMaterial.Icon.gmd_fast_forward
        TrafficLight.RED -> FontAwesome.Icon.faw_exclamation_circle
    }

    val colorIcon = when (item.trafficLight) {
        TrafficLight.GREEN -> MaterialTheme.appColors.material.primary
        // This fixed yellow is not taken from the theme, and the status text repeats the same
        // literal. Change both together.
        TrafficLight.YELLOW -> Color(0xFFFFCC33)
        TrafficLight.RED -> MaterialTheme.appColors.material.error
    }

    val angleIcon = if (isRtl) GoogleMaterial.Icon.gmd_chevron_left
    else GoogleMaterial.Icon.gmd_chevron_right

    // The card takes 90% of the parent width. The 32dp vertical padding sits outside the clip and
    // background, so it spaces cards apart instead of enlarging them.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.90f)
            .padding(vertical = 32.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.appColors.material.surface)
            .composed {
                // composed lets the interaction source be remembered inside the modifier.
                // indication = null removes the ripple on tap.
                val interactionSource = remember { MutableInteractionSource() }
                // The toggle reads currentState, which only changes once an animation finishes. A
                // tap while the card is expanding or collapsing sets the target it already has, so
                // that tap is ignored.
                this.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        stateOfAnimation.targetState = !stateOfAnimation.currentState
                    }
                )
            },
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Sizes scale with design_main. For a 360dp-wide screen the box is 50.4dp, the
                // icon 36dp and the chevron 28.8dp. Any screen wider than 600dp uses 400, which
                // gives 56dp, 40dp and 32dp.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size((0.14 * design_main).dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.appColors.iconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        asset = imageDate,
                        contentDescription = imageDate.name,
                        colorFilter = ColorFilter.tint(colorIcon),
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size((0.10 * design_main).dp)
                    )
                }

                Column(verticalArrangement = Arrangement.Center) {
                    // The status text repeats the icon's traffic-light color, so both signal the
                    // same state.
                    Text(
                        text = item.status,
                        modifier = Modifier.padding(vertical = 4.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = when (item.trafficLight) {
                                TrafficLight.GREEN -> MaterialTheme.appColors.material.primary
                                TrafficLight.YELLOW -> Color(0xFFFFCC33)
                                TrafficLight.RED -> MaterialTheme.appColors.material.error
                            }, fontWeight = FontWeight.Bold
                        )
                    )

                    Text(
                        text = item.service,
                        modifier = Modifier.padding(bottom = 12.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }

            // Pushed to the far end of the header by SpaceBetween. Its angle follows
            // rotationAnimation, which is 0 when collapsed.
            Image(
                asset = angleIcon,
                contentDescription = angleIcon.name,
                colorFilter = ColorFilter.tint(MaterialTheme.appColors.material.primary),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size((0.08 * design_main).dp)
                    .rotate(rotationAnimation)
            )
        }
        // Shares stateOfAnimation with the click handler and the chevron. The details expand from
        // the top and shrink back toward it.
        AnimatedVisibility(
            visibleState = stateOfAnimation,
            enter = enterAnimator,
            exit = exitAnimator
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 12.dp)
                    .background(MaterialTheme.appColors.material.surface)
            ) {
                // Reads as the service, the localized connector word, then the entity.
                Text(
                    text = "${item.service} ${t["global"]!!["from"]!!} ${item.entity}",
                    modifier = Modifier.padding(bottom = 8.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = MaterialTheme.appColors.textSecondary,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    text = item.timestamp,
                    modifier = Modifier.padding(bottom = 4.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = MaterialTheme.appColors.textSecondary,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The nested branch takes priority, so a nested item never shows its description.
                // Layout direction is forced to LTR inside, which places the otp row and the
                // TopEnd copy icon as in LTR even when the app is in Arabic.
                if (item.isNested) CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Box(
                        modifier = Modifier.composed {
                            val interactionSource = remember { MutableInteractionSource() }
                            // Precondition: a nested item must have a non-null otp, or the `!!`
                            // throws both here and when the text is drawn. The clipboard is
                            // written first, then onCopy is called.
                            this.clickable(interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    clipboardManager.setText(AnnotatedString(item.otp!!))
                                    onCopy()
                                })
                        }

                    ) {
                        // The otp font is 0.08 of design_main and the letter spacing 0.04 of it.
                        // On a 400 base that is 32sp text with 16sp spacing.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(MaterialTheme.appColors.material.background)
                                .padding(
                                    horizontal = (0.08 * design_main).dp,
                                    vertical = 6.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = item.otp!!,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h1.copy(
                                    color = MaterialTheme.appColors.textPrimary,
                                    fontSize = (0.08 * design_main).sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = (0.04 * design_main).sp
                                )
                            )
                        }
                        // Drawn after the Row inside the Box, so the small copy icon sits on top
                        // of the otp row's top-end corner.
                        Image(
                            asset = GoogleMaterial.Icon.gmd_file_copy,
                            contentDescription = GoogleMaterial.Icon.gmd_file_copy.name,
                            colorFilter = ColorFilter.tint(MaterialTheme.appColors.textPrimary),
                            modifier = Modifier
                                .size(18.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
                else if (item.description != null) Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.appColors.material.background)
                        .padding(
                            horizontal = (0.08 * design_main).dp,
                            vertical = 6.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Reached only for items that are not nested and have a description. Its font
                    // is half the otp size, for example 16sp on a 400 base.
                    Text(
                        text = item.description!!,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1.copy(
                            color = MaterialTheme.appColors.textPrimary,
                            fontSize = (0.04 * design_main).sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
