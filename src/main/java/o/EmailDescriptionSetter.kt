/*
 * Sets an element's accessibility description to the settings email label; a missing group or key
 * throws a NullPointerException.
 */
package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class EmailDescriptionSetter(private val strings: Map<String, Map<String, String>>) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(element: SemanticsPropertyReceiver) {
        element.contentDescription = strings["settings"]!!["ACCESSIBILITY_EMAIL"]!!
    }
}
