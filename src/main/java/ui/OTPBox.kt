/*
 * Shows one character of a one-time-code entry as a centered digit above a thin rule, and the rule
 * takes the primary color only while the box is focused.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OTPBox(digit: Char, focused: Boolean, modifier: Modifier){
    // Screen width in dp drives the font size below, so a 360 dp wide screen gives 36 sp digits.
    val configuration = LocalConfiguration.current
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Font size scales with the screen width
        Text(
            text = digit.toString(),
            color = MaterialTheme.colors.primary,
            fontSize = (configuration.screenWidthDp * 0.1).sp
        )
        // The divider is always drawn, in the surface color when unfocused, so focus changes only
        // its color and never the box's height.
        Divider(
            color = if (focused) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
            thickness = 2.dp
        )
    }
}
