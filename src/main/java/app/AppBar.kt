/*
 * The icon always takes taps, but onBack runs only when showBack is true; otherwise a tap does
 * nothing.
 */
package app

import androidx.compose.runtime.Composable
import com.mikepenz.iconics.typeface.IIcon
import o.TopBar

/** A screen's top bar (o.TopBar): its icon goes back when showBack is set. */
@Composable
fun AppBar(title: String, icon: IIcon, showBack: Boolean, onBack: () -> Unit) {
    TopBar(title = title, icon = icon, onBackClick = { if (showBack) onBack() })
}
