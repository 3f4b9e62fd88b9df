/*
 * Holds the Welcome screen's message: it reads the language from TranslatorLocal and shows the
 * welcome and slogan texts of the Arabic or the default table, stacked and centred.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import common.ArabicTexts
import common.DefaultTexts
import common.Language

object SnackbarContentLayout {
    /** The greeting and the slogan in the middle of the Welcome screen. */
    @Composable
    fun WelcomeMessage() {
        val language = TranslatorLocal.getLocalTranslator().current.language
        // Both keys must exist in the chosen table's global section; a missing one throws during
        // composition.
        val global = (if (language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts())["global"]!!
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = global["welcome"]!!, style = MaterialTheme.typography.h5)
            Text(text = global["slogan"]!!, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
        }
    }
}
