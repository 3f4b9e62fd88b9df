/*
 * Builds the Bluetooth location check body from BleViewModel: a top bar, then animation,
 * instructions and button, all driven by the model's state.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.LocalAppSettings
import app.arabicStrings
import app.englishStrings
import common.Language
import sa.gov.selteza.myid.viewmodels.authViewModels.BleViewModel

/**
 * The drawer's location verification body (LOCATION_VERIFICATION_BLE): the animation and the instructions of the
 * check's state and its button. The states are read again each time the drawer opens it; back returns to the
 * fast-access body.
 */
@Composable
fun LocationVerificationBleScreen(isDrawerJustClicked: Boolean, openDrawer: () -> Unit, fastAccess: () -> Unit) {
    val model = hiltViewModel<BleViewModel>()
    // Arabic strings when the app language is AR, English otherwise; the !! lookups below throw if
    // BLE or HEADER is missing.
    val texts = if (LocalAppSettings.current.language == Language.AR) arabicStrings() else englishStrings()
    // Keyed on the flag, so the states are checked on first composition and again whenever the
    // flag changes, not on every recomposition.
    LaunchedEffect(isDrawerJustClicked) { model.checkStates() }
    // System back goes to the fast-access body, while the top bar's back action opens the drawer
    // instead.
    BackHandler { fastAccess() }
    Surface(color = MaterialTheme.colors.background) {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            TopBar(title = texts["BLE"]!!["HEADER"]!!, onBackClick = openDrawer)
            BleAnimations(model.state, model.bluetoothOn)
            BleInstructions(model.state)
            BleButton(model)
        }
    }
}
