/*
 * Renders a labelled, single-line password input. The caller owns the text through
 * passwordTextValue and onPasswordTextChange. The composable itself keeps only whether the text is
 * shown. Field and icon sizes scale with screen height. The decoration box lays out a lock icon,
 * the editable text and a visibility toggle in one row. Tapping the toggle flips the local flag,
 * which recomposes the field and swaps both the visual transformation and the toggle icon.
 */
package o

import common.appColors
import android.annotation.SuppressLint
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
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.LocalAppSettings
import com.mikepenz.iconics.compose.rememberIconicsPainter
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language as AppLanguage

@SuppressLint("RememberReturnType")
@Composable
fun HawaitiPasswordTextField(
    focusRequester: FocusRequester,
    passwordTextValue: String,
    onPasswordTextChange: (String) -> Unit
) {

    // Used by the Done keyboard action below to clear focus from the field.
    val focusManager = LocalFocusManager.current
    // Starts as false, so the password is masked at first. The remembered flag survives
    // recomposition but is not saved across configuration changes.
    val passwordVisibilityState = remember { mutableStateOf(false) }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // Icon size is 2.5% of the screen height in dp; for example, an 800 dp screen gives 20 dp.
    // Both the lock icon and the visibility icon use it.
    val generalItemHeight = (0.025 * screenHeight).dp

    // Translations follow the app language: Arabic or the default set
    val translations: Map<String, Map<String, String>> =
        if (LocalAppSettings.current.language == AppLanguage.AR) arabicTexts() else defaultTexts()
    // Both keys must exist in the selected map; if either is missing, the !! throws a
    // NullPointerException during composition.
    val passwordLabel = translations["login"]!!["password"]!!

    // Layout
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Label
        Text(
            text = passwordLabel,
            modifier = Modifier.padding(6.dp, 12.dp),
            color = contentColorFor(MaterialTheme.appColors.colors.surface),
            textAlign = TextAlign.Start
        )

        // Password
        val visualTransformation =
            if (passwordVisibilityState.value)
                // Shows the raw characters when visible; otherwise PasswordVisualTransformation
                // masks each character without changing the underlying value.
                VisualTransformation.None
            else
                PasswordVisualTransformation()

        // Wraps the theme's primary color as the brush that BasicTextField needs for drawing the
        // cursor.
        val cursorColor = SolidColor(MaterialTheme.appColors.colors.primary)
        // Every edit is forwarded straight to the caller, and the field displays only the value
        // passed back in. If the caller does not update passwordTextValue, typing has no visible
        // effect. Field height is 6% of the screen height; for example, an 800 dp screen gives 48
        // dp.
        BasicTextField(
            value = passwordTextValue,
            onValueChange = onPasswordTextChange,
            modifier = androidx.compose.ui.Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .background(
                    MaterialTheme.appColors.inputBackground,
                    RoundedCornerShape(30.dp)
                )
                .height(((0.060 * screenHeight).dp)),
            textStyle = LocalTextStyle.current.copy(color = MaterialTheme.appColors.colors.onSurface),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = cursorColor,
            decorationBox = { innerTextField ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Icon
                    val lockIcon: IIcon = GoogleMaterial.Icon.gmd_lock
                    // The contentDescription is taken from the icon's name rather than from a
                    // translated string.
                    Image(
                        painter = rememberIconicsPainter(lockIcon),
                        contentDescription = lockIcon.name,
                        modifier = Modifier
                            .padding(16.dp, 0.dp)
                            .size(generalItemHeight),
                        colorFilter = ColorFilter.tint(MaterialTheme.appColors.colors.onSurface)
                    )

                    // weight(1f) gives the text area all the width left over between the lock icon
                    // and the toggle button.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // BasicTextField expects its decorationBox to call innerTextField exactly
                        // once; this is where the editable text is placed.
                        innerTextField()
                    }

                    // Show/Hide password button
                    IconButton(onClick = { passwordVisibilityState.value = !passwordVisibilityState.value }) {
                        // Chosen from the same flag as visualTransformation, so the icon always
                        // matches the current masking state.
                        val visibilityIcon: IIcon =
                            if (passwordVisibilityState.value) {
                                // Shown while the password is visible.
                                GoogleMaterial.Icon.gmd_visibility
                            } else {
                                // Shown while the password is masked.
                                GoogleMaterial.Icon.gmd_visibility_off
                            }
                        // Uses the same size and tint as the lock icon so the two ends of the row
                        // match.
                        Image(
                            painter = rememberIconicsPainter(visibilityIcon),
                            contentDescription = visibilityIcon.name,
                            modifier = Modifier.size(generalItemHeight),
                            colorFilter = ColorFilter.tint(MaterialTheme.appColors.colors.onSurface)
                        )
                    }
                }
            }
        )
    }
}
