/*
 * Renders a four-digit numeric code entry: one TextField with all colours transparent takes the
 * keyboard input, and a row of four OTPBox cells shows the digits over it. Each edit passes a
 * filter before it reaches the caller's onValueChange, so the caller holds the value and the cells
 * are derived from it. Focus is requested once, when the composable enters composition.
 */
package o

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ui.OTPBox

object ExecutorFactory {

    /**
     * 验证码输入
     * */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    @Composable
    fun OTPTextField(
        value: String,
        onValueChange: (String) -> Unit,
    ) {
        // remember keeps one FocusRequester across recompositions, so the modifier and the
        // LaunchedEffect below refer to the same instance; only the first ref of the destructured
        // set is used.
        val (focusRequester) = remember { FocusRequester.createRefs() }

        // Forcing left-to-right layout keeps cell order equal to string index order, even under a
        // right-to-left locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Edits that fail the filter are dropped, so the caller's value stays as it was:
                // "12a" and "12345" are ignored. An empty string passes isDigitsOnly, so deleting
                // every digit still works.
                TextField(
                    value = value,
                    onValueChange = { if (it.length <= 4 && TextUtils.isDigitsOnly(it)) onValueChange(it) },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    label = null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLines = 1,
                    shape = RoundedCornerShape(32.dp),

                    //设置样式
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        textColor = Color.Transparent
                    )
                )
                // The visible digits are drawn over the transparent text field, one cell per position
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    repeat(4) {
                        // For value "12", cells 0 and 1 show '1' and '2', and cell 2 is focused.
                        // Cell 3 is blank. When all four digits are filled, no cell is focused.
                        OTPBox(
                            digit = if (value.isEmpty() || value.length <= it) ' ' else value[it],
                            focused = value.length == it,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        //auto focus
        LaunchedEffect(Unit) {
            // With the key Unit, this runs only on first composition, not on each recomposition.
            focusRequester.requestFocus()
        }
    }
}
