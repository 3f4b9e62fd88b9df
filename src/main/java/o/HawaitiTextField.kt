/*
 * Draws a labelled, single-line numeric input with a user icon, for an ID on a login screen. The
 * caller owns the text: the field shows `value` and reports each accepted edit through
 * `onValueChange`. The caller passes two focus requesters, one attached to this field and one that
 * receives focus when the keyboard's Next action is pressed. The label comes from the localized
 * string table for the current language. The icon size and field height scale with screen height.
 */
package o

import common.appColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.LocalAppSettings
import com.mikepenz.iconics.compose.rememberIconicsPainter
import common.Language
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome

@Composable
fun HawaitiTextField(
    focusRequester: FocusRequester,
    nextFocusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit
) {
    // Localized UI strings for the current app language
    val strings = if (LocalAppSettings.current.language == Language.AR) arabicTexts() else defaultTexts()
    val configuration = LocalConfiguration.current
    // The icon is 2.5% of the screen height, so an 800dp-tall screen gives a 20dp icon.
    val iconSize = (configuration.screenHeightDp * 0.025).toFloat().dp
    val colorScheme = MaterialTheme.appColors
    // Looks up the "id" entry under "login". The `!!` throws if either key is missing from the
    // chosen table.
    val labelText = strings["login"]!!["id"]!!
    val textColor = colorScheme.colors.onSurface

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = labelText,
            modifier = Modifier.padding(8.dp),
            color = textColor,
            textAlign = TextAlign.Start
        )

        // The field height is 6% of screen height, so an 800dp screen gives 48dp. The rounded 32dp
        // background is drawn behind the whole field, icon included.
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.length <= 10) {
                    // An edit that would make the text longer than 10 characters is dropped whole,
                    // not cut short. Pasting 12 characters into an empty field leaves it empty,
                    // and typing an 11th character does nothing.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .background(colorScheme.fieldBackground, RoundedCornerShape(32.dp))
                .height((configuration.screenHeightDp * 0.06).toFloat().dp),
            textStyle = LocalTextStyle.current.copy(color = textColor),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { nextFocusRequester.requestFocus() }
            ),
            cursorBrush = SolidColor(colorScheme.colors.primary),
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // `rememberIconicsPainter` keeps the painter across recompositions, so it is
                    // not rebuilt on every keystroke.
                    val icon: IIcon = FontAwesome.Icon.faw_user
                    val iconPainter = rememberIconicsPainter(icon)
                    Image(
                        modifier = Modifier
                            .padding(16.dp, 0.dp)
                            .size(iconSize),
                        painter = iconPainter,
                        contentDescription = icon.name,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(textColor)
                    )
                    // `weight(1f)` gives the text the row width left after the icon and its 16dp
                    // side padding.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The decoration box has to call `innerTextField` exactly once, or no
                        // editable text is shown.
                        innerTextField()
                    }
                }
            }
        )
    }
}
