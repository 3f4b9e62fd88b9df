/*
 * Shows a PIN entry screen with a heading, an instruction line, a cancel button, a loading
 * indicator and a numeric pad, and takes its strings from nested language maps. PinScreenEntry
 * gets a PinViewModel through Hilt and hands it to PinScreen, which sends digit presses and
 * deletions to that view model. A remembered showDialog flag is shared by the cancel button, the
 * back handler and the alert. The button or a back press sets the flag, confirming calls resetPin
 * and then clears it, and dismissing or cancelling only clears it.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.LocalAppSettings as LocalAppLocale
import common.ArabicTexts
import common.DefaultTexts
import common.Language as LocaleEnum
import common.appColors
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinViewModel

@Composable
fun PinScreenEntry() {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same PinViewModel rather than creating a new one.
    val viewModel: PinViewModel = hiltViewModel()
    PinScreen(viewModel)
}

@Composable
fun PinScreen(viewModel: PinViewModel) {
    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background)
    ) {
        // remember keeps the flag across recompositions but not across configuration changes,
        // because it is not rememberSaveable, and it starts false so the alert is hidden at first.
        var showDialog by remember { mutableStateOf(false) }
        // Texts follow the language of the current app locale
        val locale =
            if (LocalAppLocale.current.language == LocaleEnum.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Every lookup here uses !!, so a missing "pin" section or "header" key throws
            // NullPointerException during composition.
            Text(
                text = locale["pin"]!!["header"]!!,
                style = MaterialTheme.typography.h5,
                modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                color = MaterialTheme.appColors.material.primary
            )
            Text(
                text = locale["pin"]!!["instruction"]!!,
                style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                color = MaterialTheme.appColors.textColor
            )

            // Cancel never resets the PIN directly; it only opens the confirmation alert below.
            TextButton(
                onClick = { showDialog = true }
            ) {

                Text(
                    text = locale["global"]!!["cancel"]!!,
                    style = MaterialTheme.typography.h6,
                    color = MaterialTheme.appColors.material.primary
                )
            }

            LoadingIndicator(viewModel.loading)

            // The first callback receives each digit pressed; the second deletes the last one.
            Numpad(
                { pin -> viewModel.addDigit(pin) },
                { viewModel.deleteLast() }
            )

            // The alert is composed only while the flag is true, so clearing the flag in any
            // callback removes it on the next recomposition.
            if (showDialog) {
                val global = locale["global"]!!
                val alert = locale["alert"]!!
                HawaitiAlert(
                    title = global["cancel"]!!,
                    message = alert["endProcess"]!!,
                    onConfirm = {
                        viewModel.resetPin()
                        showDialog = false
                    },
                    onDismiss = {
                        showDialog = false
                    },
                    onCancel = {
                        showDialog = false
                    }
                )
            }

        }
        // Back press asks for confirmation before leaving
        BackHandler {
            // BackHandler intercepts system back while this screen is composed, so back never
            // leaves the screen by itself.
            showDialog = true
        }
    }

}
