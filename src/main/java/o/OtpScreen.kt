/*
 * Renders the one-time-code step: a header, an instruction naming the mobile number, the code text
 * from the view model, a cancel button, a code field and a submit button, with a cancel alert and
 * a loading overlay drawn over them. Codes reach OtpViewModel through the text field and SMS user
 * consent, both calling loadOtp, while the submit button and an automatic check call submitOtp.
 * The openDialog flag is set by both the cancel button and system back. The loading flag, the
 * submit-enabled flag and the overlay content come from dispatch calls whose results are cast to
 * StateFlow<Boolean>, Boolean and LoadingContent.
 */
package o

import androidx.activity.compose.BackHandler as BackPressHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.LocalAppSettings
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.appColors
import kotlinx.coroutines.flow.StateFlow

import sa.gov.selteza.myid.ui.components.cameraComponents.noRippleClickable
import sa.gov.selteza.myid.viewmodels.activationViewModels.OtpViewModel

/**
 * Entry overload that obtains OtpViewModel from Hilt and delegates to the two-argument version
 * below.
 */
@Composable
fun OtpScreen(userProvidedMobileNumber: String) {
    // hiltViewModel() ties the view model to the current navigation entry
    OtpScreen(userProvidedMobileNumber, hiltViewModel())
}

/**
 * Takes the view model as a parameter, so everything this screen shows depends only on the
 * instance passed in.
 */
@Composable
fun OtpScreen(
    userProvidedMobileNumber: String,
    otpViewModel: OtpViewModel
) {
    val localFocusManager = LocalFocusManager.current
    // Texts are a nested map keyed by section, then entry; every lookup below uses !!, so a
    // missing section or key throws during composition.
    val textStrings = if (LocalAppSettings.current.language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
    // Remembered across recompositions; true shows HawaitiAlert, and each of the alert's three
    // callbacks sets it back to false.
    var openDialog by remember { mutableStateOf(false) }
    // The loading flag is obtained through the protected call dispatcher
    val otpStateArgs = arrayOf<Any?>(otpViewModel.otpState)
    // collectAsState subscribes to the returned flow and recomposes the screen whenever the flag
    // changes; its value decides whether LoadingOverlay is shown.
    val otpStateHook = (CallDispatcher.dispatch(
        otpStateArgs, 756008801, -756008792, System.identityHashCode(otpStateArgs[0])
    ) as StateFlow<Boolean>).collectAsState()

    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background)
    ) {
        Column(
            modifier = Modifier
                .noRippleClickable { localFocusManager.clearFocus() }
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = textStrings["otp"]!!["header"]!!,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.appColors.material.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Text(
                text = "${textStrings["otp"]!!["instruction"]!!} $userProvidedMobileNumber",
                modifier = Modifier
                    .padding(16.dp),
                color = MaterialTheme.appColors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )

            Text(
                text = otpViewModel.otpText(),
                color = MaterialTheme.appColors.textColor,
                style = MaterialTheme.typography.h6
            )

            TextButton(
                onClick = {
                    openDialog = true
                },
                Modifier.padding(bottom = 16.dp)
            ) {
                Text(
                    text = textStrings["global"]!!["cancel"]!!,
                    color = MaterialTheme.appColors.material.primary,
                    style = MaterialTheme.typography.h6
                )
            }

            // Shows the current key and passes each edit to loadOtp, the same entry point used by
            // SMS consent.
            ExecutorFactory.OTPTextField(otpViewModel.key()) { otpViewModel.loadOtp(it) }

            Spacer(Modifier.padding(bottom = 40.dp))
            // The enabled value is read from the view model again on every recomposition, so the
            // button tracks the view model's state.
            SubmitButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                onClick = { otpViewModel.submitOtp() },
                // Whether the button is enabled is read through the protected call dispatcher
                enabled = OtpViewModel.dispatch(
                    arrayOf<Any?>(otpViewModel), 194087548, -194087548, System.identityHashCode(otpViewModel)
                ) as Boolean,
                text = textStrings["global"]!!["next"]!!
            )
        }

        // Only onDismiss calls reset before closing; onConfirm and onCancel just close the alert.
        if (openDialog) {
            HawaitiAlert(
                title = textStrings["global"]!!["cancel"]!!,
                message = textStrings["alert"]!!["endProcess"]!!,
                onDismiss = {
                    otpViewModel.reset()
                    openDialog = false
                },
                onConfirm = {
                    openDialog = false
                },
                onCancel = {
                    openDialog = false
                }
            )
        }

        val loadingArgs = arrayOf<Any?>(otpViewModel)
        // Visibility follows the collected flag, while the overlay content comes from a separate
        // dispatch on the same view model.
        LoadingOverlay(
            otpStateHook.value,
            OtpViewModel.dispatch(
                loadingArgs, -2058177879, 2058177881, System.identityHashCode(loadingArgs[0])
            ) as LoadingContent
        )
    }

    // System back opens the cancel alert instead of leaving the screen directly.
    BackPressHandler(onBack = { openDialog = true })

    // An SMS code is loaded exactly like typed input; the callback's first argument is ignored.
    SmsUserConsent(onCodeReceived = { _, code -> otpViewModel.loadOtp(code) })

    // Submit automatically once four digits have been entered
    LaunchedEffect(otpViewModel.key()) {
        // The effect restarts whenever key() changes: at length 3 nothing happens, and when the
        // fourth digit raises the length to 4 it submits and then clears focus to hide the
        // keyboard.
        if (otpViewModel.key().length >= 4) {
            otpViewModel.submitOtp()
            localFocusManager.clearFocus()
        }
    }
}
