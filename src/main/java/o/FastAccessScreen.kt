/*
 * NavigationTarget names the home's body sections. FastAccessScreen picks the string table for the
 * current language, observes whether the request sheet is visible and takes the active request
 * from the view model's repository. An OTP request whose code the view model marks visible
 * replaces the whole home with SpOtpScreen. Otherwise a column shows the bar, the phrase, the
 * MQTT_MESSAGE text and, while a request is pending, its ChallengeButtons. LoadingDialog shows a
 * blocking spinner and a bottom message independently, so both can be up at once.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.AppBar
import app.ChallengeButtons
import app.LocalAppSettings
import app.SpOtpScreen
import app.arabicStrings
import app.englishStrings
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import common.Language
import common.RequestType
import common.StatusMessage
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

/** The drawer's entries' places in the home's body (NavigationItem's groups). */
enum class NavigationTarget { FAST_ACCESS, INDEX, LOCATION_VERIFICATION_BLE, LOCATION_VERIFICATION_NFC, SETTINGS }

/**
 * The requests view of the fast-access home: the bar whose icon opens the drawer, the phrase, where looking
 * for requests stands, and the request shown with its buttons; an OTP request's code once "show" is pressed.
 */
@Composable
fun FastAccessScreen(model: RequestViewModel, openDrawer: () -> Unit) {
    // Only AR selects the Arabic table; every other language falls back to English.
    val strings = if (LocalAppSettings.current.language == Language.AR) arabicStrings() else englishStrings()
    // Delegated state: each new value of isRequestSheetVisible recomposes this screen.
    val sheetVisible by model.repository.isRequestSheetVisible.collectAsState()
    val request = model.repository.activeRequest()
    // All four must hold. An OTP request whose isOtpVisible is still false falls through to the
    // normal view and its buttons.
    if (sheetVisible && request != null && model.isOtpVisible && request.requestInfo.type == RequestType.OTP) {
        val metaData = request.requestInfo.data?.metaData
        // A missing metaData, otp or entity each becomes an empty string rather than null.
        SpOtpScreen(metaData?.otp.orEmpty(), metaData?.entity.orEmpty())
        // Returning here skips the Surface, so the OTP view stands alone, without the app bar.
        return
    }
    Surface(color = MaterialTheme.colors.background) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Both lookups use !!, so a table without a drawer section or a fastAccess key throws
            // while composing.
            AppBar(strings["drawer"]!!["fastAccess"]!!, GoogleMaterial.Icon.gmd_menu, true, openDrawer)
            Text(model.phrase, Modifier.fillMaxWidth().padding(horizontal = 16.dp), textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5)
            Text(model.MQTT_MESSAGE, Modifier.fillMaxWidth().padding(horizontal = 16.dp), textAlign = TextAlign.Center)
            // The same two checks as above without the OTP ones. Any pending request gets its
            // buttons, including an OTP one not yet shown.
            if (sheetVisible && request != null) {
                ChallengeButtons(model)
            }
        }
    }
}

/** A spinner over the home while an action runs, and the message for the person at its foot. */
@Composable
fun LoadingDialog(isLoading: Boolean, dialogState: StatusMessage?) {
    if (isLoading) {
        // onDismissRequest does nothing, so back presses and outside taps leave the spinner up. It
        // goes only when isLoading turns false.
        Dialog(onDismissRequest = {}) { CircularProgressIndicator() }
    }
    if (dialogState != null) {
        // A full-size box pins the message to the bottom centre, 16dp in from the edges.
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
            Text(dialogState.message, textAlign = TextAlign.Center)
        }
    }
}
