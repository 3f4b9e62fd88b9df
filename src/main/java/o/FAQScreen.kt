/*
 * Shows a full-screen FAQ page: a fixed header with a back button above a scrollable list of
 * question items. The current app language picks both the items and the string map that supplies
 * the header title. Any language other than Arabic falls through to the English sources. The
 * system back gesture and the header's back button both send the same back destination through the
 * view model's events.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import app.AppBar as FaqHeader
import app.Destinations
import app.LocalAppSettings
import common.ArabicTexts.getTexts as arabicFaqMap
import common.DefaultTexts.getTexts as englishFaqMap
import common.Language
import common.appColors
import o.AppStrings.getFaqItems as arabicItems
import o.FaqQuestion as FaqEntry
import o.Translations.getFaqItems as englishItems

/**
 * Composable for the FAQ screen.
 *
 * @param viewModel Required view model for view events.
 */
@Composable
fun FAQScreen(viewModel: FaqViewModel) {
    // In right-to-left layouts the forward arrow serves as the back icon; otherwise the back arrow
    // is used.
    val icon = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
        GoogleMaterial.Icon.gmd_arrow_forward
    } else {
        GoogleMaterial.Icon.gmd_arrow_back
    }

    // Items and strings are picked together as one pair, so the header title and the questions
    // always come from the same language.
    val faqData = if (LocalAppSettings.current.language == Language.AR) {
        arabicItems() to arabicFaqMap()
    } else {
        englishItems() to englishFaqMap()
    }

    val faqItems = faqData.first
    val faqStrings = faqData.second
    // Remembered so the list keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Intercepts the system back press so it navigates exactly like the header's back button.
    BackHandler {
        viewModel.events.navigate(Destinations.back())
    }

    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header sits outside the scrolling column, so it stays in place while the
            // questions scroll. Its title lookup throws if the "global" group or its "faqHeader"
            // key is missing.
            FaqHeader(
                title = faqStrings["global"]!!["faqHeader"]!!,
                icon = icon,
                showBack = true,
                onBack = { viewModel.events.navigate(Destinations.back()) },
            )

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 8.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Every item is followed by a spacer, the last one included. An empty list leaves
                // only the padded, empty column below the header.
                for (item in faqItems) {
                    FaqEntry(item = item)
                    Spacer(Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}
