/*
 * Shows an index screen that loads items through a Hilt-provided view model and draws one of three
 * states. On first composition a LaunchedEffect calls load(), and the view model's uiState then
 * selects a spinner, a lazy list of items, or an error message with a retry button. Text comes
 * from nested translation maps picked by the app's language setting. Each lookup uses !!, so a
 * missing section or key throws during composition.
 */
package app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.ArabicTranslations
import common.EnglishTranslations
import common.Language
import common.appColors
import o.TopBar
import sa.gov.selteza.myid.viewmodels.authViewModels.IndexViewModel

/**
 * The caller's onClick is passed to the top bar as its back action, even though the bar shows a
 * menu icon.
 */
@Composable
fun IndexScreen(onClick: () -> Unit) {
    // hiltViewModel() ties the instance to the current ViewModelStoreOwner, so recompositions
    // reuse the same view model and its loaded state.
    val indexViewModel: IndexViewModel =
        hiltViewModel()
    // Translation tables picked by the current resource font setting
    val translate =
        if (LocalAppSettings.current.language != Language.AR)
            // Any language other than AR gets the English table, not only English itself.
            EnglishTranslations.translations()
        else
            ArabicTranslations.translations()
    Surface(
        color = MaterialTheme.appColors.colors.background,
        contentColor = contentColorFor(backgroundColor = MaterialTheme.appColors.colors.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            TopBar(
                title = translate["drawer"]!!["Index"]!!,
                icon = GoogleMaterial.Icon.gmd_menu,
                onBackClick = onClick
            )
            // Any LoadState other than the three handled below leaves only the top bar on screen.
            when (indexViewModel.uiState) {
                LoadState.LOADING -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The inner Column fills the space under the top bar, so the spinner is
                        // centred there rather than on the whole screen.
                        CircularProgressIndicator()
                    }
                }
                LoadState.LOADED -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The list is read once per composition of this block, and both the item
                        // count and the index lookup use that same list, so each index stays in
                        // bounds.
                        val indexItems = indexViewModel.items
                        // The item lambda ignores the element and reads it again by index. onCopy
                        // calls copyText() without the item, so which item is copied depends on
                        // the view model alone.
                        itemsIndexed(indexItems) { index, _ ->
                            IndexListItem(
                                item = indexItems[index],
                                onCopy = { indexViewModel.copyText() }
                            )
                        }
                    }
                }
                LoadState.ERROR -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The error message comes from the "errors" section under key F027, and
                        // the retry label comes from the "global" section.
                        Text(
                            text = translate["errors"]!!["F027"]!!,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.appColors.colors.primary,
                            style = MaterialTheme.typography.h2
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Retry calls the same load() as the initial load, so a failed
                            // load can be run again without leaving the screen.
                            AppButton(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .padding(horizontal = 16.dp),
                                onClick = {
                                    indexViewModel.load()
                                },
                                text = translate["global"]!!["retry"]!!,
                                icon = null,
                                shape = RoundedCornerShape(size = 12.dp)
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }
    // Keyed on Unit, the effect runs once each time the screen enters composition, not on
    // recomposition. Leaving and returning to the screen starts a new load.
    LaunchedEffect(key1 = Unit) {
        indexViewModel.load()
    }
}
