/*
 * Draws a padded circular spinner in the theme's primary colour when loading is true, and emits
 * nothing at all when it is false, so it takes no space.
 */
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.appColors

/** A spinner while the screen's view model waits on its work; nothing otherwise. */
@Composable
fun LoadingIndicator(loading: Boolean) {
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.padding(16.dp), color = MaterialTheme.appColors.material.primary)
    }
}
