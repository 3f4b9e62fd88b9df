/*
 * Shows a PIN entry screen for a pending challenge, driven by the view model's
 * onPinSubmittedUseCase flows and the current app language. The header, instruction, back button,
 * PIN indicator and keypad are stacked in a column. TimerIndicator is drawn over that column.
 * StatusDialog sits outside the Box. The back button and system back both open a confirmation
 * dialog, and confirming it calls handleCancel.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.activity.compose.BackHandler as BackPressHandler
import app.CountdownIndicator as TimerIndicator
import app.DialogBrowserTimeOut as PinDialog
import app.LocalAppSettings
import common.Language
import common.appColors
import o.Numpad as PinKeypad
import sa.gov.selteza.myid.viewmodels.authViewModels.PinChallengeViewModel

/**
 * Requires onPinSubmittedUseCase.mfaChallenge to be non-null on first composition, because the !!
 * below throws otherwise.
 */
@Composable
fun PinChallenge(viewModel: PinChallengeViewModel) {
    // Each collectAsState subscribes to its flow, so every new emission recomposes the parts that
    // read the value.
    val showDialog by viewModel.onPinSubmittedUseCase.showDialog.collectAsState()
    val isOpen by viewModel.onPinSubmittedUseCase.isOpen.collectAsState()
    val progress by viewModel.onPinSubmittedUseCase.progress.collectAsState()
    // Read once on first composition; later changes are not picked up
    val remainingSecs = remember { viewModel.onPinSubmittedUseCase.mfaChallenge!!.remainingSecs }
    // The text table is chosen again on each composition. Every lookup below uses !!, so a missing
    // section or key throws instead of showing blank text.
    val localText =
            if (LocalAppSettings.current.language == Language.AR) {
                arabicTexts()
            } else {
                defaultTexts()
            }
    // System back does not leave the screen directly; it sets the open flag, the same as the back
    // button below.
    // Whether the confirmation to leave the challenge is shown.
    var open by remember { mutableStateOf(false) }
    BackPressHandler(onBack = { open = true })
    Surface(
            color = MaterialTheme.appColors.material.background,
            contentColor = contentColorFor(MaterialTheme.appColors.material.background),
    ) {
        // Children of a Box are stacked in declaration order, so the TimerIndicator declared after
        // the Column is drawn on top of it.
        Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
        ) {
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize(),
            ) {
                Text(
                        localText["pinChallenge"]!!["header"]!!,
                        modifier =
                                Modifier.padding(top = 24.dp)
                                        .padding(horizontal = 16.dp),
                        color = MaterialTheme.appColors.material.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5,
                )
                Text(
                        localText["pinChallenge"]!!["instruction"]!!,
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.appColors.inactiveText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6,
                )
                TextButton(onClick = { open = true }) {
                    Text(
                            localText["global"]!!["back"]!!,
                            color = MaterialTheme.appColors.material.primary,
                            style = MaterialTheme.typography.h6,
                    )
                }
                // The current PIN input and connection-error flag are read through the view model
                // getters and passed straight to PinIndicator.
                PinIndicator(viewModel.getPinInput(), viewModel.getHasConnectionError())
                // The first lambda receives the pressed digit and forwards it. The second forwards
                // a backspace. Keypad input is never handled inside this screen.
                PinKeypad({ viewModel.handleDigitPress(it) }, { viewModel.handleBackspace() })
                // The confirm action only calls handleCancel and leaves open set to true.
                // Dismissing, either by the button or from outside, sets open back to false so
                // back can reopen the dialog.
                if (open) {
                    PinDialog(
                            title = localText["global"]!!["back"]!!,
                            message =
                                    localText["alert"]!![
                                            "fastAccess"]!!,
                            onConfirm = { viewModel.handleCancel() },
                            onDismiss = { open = false },
                            onDismissRequest = { open = false },
                    )
                }
            }
            // Progress updates from its flow, while remainingSecs stays at the value captured on
            // first composition.
            TimerIndicator(progress, remainingSecs)
        }
        // Both dialog flags are passed through unchanged. Being outside the Box, this dialog is
        // not laid out relative to the column.
        StatusDialog(showDialog, isOpen)
    }
}
