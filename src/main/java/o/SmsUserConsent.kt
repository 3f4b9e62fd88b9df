/*
 * Connects the SMS User Consent flow to Compose. A one-time effect starts the consent listener,
 * and on success sets state to true, which brings SmsVerification into composition with a handler
 * for SMS_RETRIEVED_ACTION. When that handler sees a SUCCESS status, it launches the consent
 * intent through the activity-result launcher. An OK result carries the message, whose digits form
 * the code passed to onCodeReceived, and state returns to false.
 */
package o

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.AppLogger

@Composable
fun SmsUserConsent(codeLength: Int = 4, onCodeReceived: (message: String, code: String) -> Unit) {
    val context = LocalContext.current
    // Gates whether SmsVerification is composed; it starts false until the listener has started.
    var state by remember { mutableStateOf(false) }

    // The Unit key makes the effect run once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // Start listening for an incoming SMS; once started, register the verification receiver
        SmsRetriever.getClient(context).startSmsUserConsent(null).addOnSuccessListener {
            // Changing state triggers the recomposition that adds SmsVerification.
            state = true
        }
    }

    val intentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =         rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val intent = result.data!!
            val message = intent.getStringExtra(
                SmsRetriever.EXTRA_SMS_MESSAGE
            )

            message?.let {
                // Keep only the digits and take the first codeLength of them
                val code = message.filter {
                    // For "Code 1234, valid 10 min" with codeLength 4, the digits are "123410" and
                    // the code is "1234". With fewer digits the code is shorter, and with none it
                    // is empty but is still passed on.
                    it.isDigit()
                }.take(codeLength)

                onCodeReceived(message, code)
            }

            // Only reached on RESULT_OK with data, so a cancelled or denied consent leaves state
            // true.
            state = false
        }
    }

    if (state) {
        val smsVerificationReceiver: (Intent?) -> Unit = { intent ->
            if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Status codes other than SUCCESS and TIMEOUT are ignored.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras!!
                            .getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Start activity to show consent dialog to user
                            intentLauncher.launch(consentIntent!!, null)
                        } catch (e: ActivityNotFoundException) {
                            AppLogger.logException(e, "Activity Not found for SMS consent API")
                        }
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        // Time out occurred
                        AppLogger.logMessage("Timeout in sms verification receiver")
                    }
                }
            }
        }

        // Composed only while state is true, so resetting state drops it from composition.
        SmsVerification(
            SmsRetriever.SMS_RETRIEVED_ACTION,
            "com.google.android.gms.auth.api.phone.permission.SEND",
            smsVerificationReceiver
        )
    }
}
