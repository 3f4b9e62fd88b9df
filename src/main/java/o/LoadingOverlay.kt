/*
 * LoadingContent carries an optional message; LoadingOverlay draws a full-screen, semi-transparent
 * cover with a centred spinner and that message, or nothing at all when not visible.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.appColors

/** What an overlay says while its screen waits, if anything. */
class LoadingContent(val message: String?)

/** While visible, covers the screen with a spinner and the content's message. */
@Composable
fun LoadingOverlay(visible: Boolean, content: LoadingContent) {
    if (!visible) return
    /**
     * The theme background at 80% opacity lets the screen underneath show faintly through the
     * cover.
     */
    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.appColors.material.background.copy(alpha = 0.8f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = MaterialTheme.appColors.material.primary)
        // A null message leaves only the spinner; otherwise the text goes below it with 16 dp
        // padding in the theme text colour.
        content.message?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.appColors.textColor) }
    }
}
