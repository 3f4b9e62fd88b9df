/*
 * Hosts the drawer-based home UI. A modal drawer wraps whichever screen the view model's current
 * screen string selects, and a loading dialog is drawn above it. Each drawer or screen callback is
 * a small action object built from the same remembered coroutine scope and drawer state, so all
 * opening and closing goes through that one drawer state. A result launcher, started from the
 * drawer's NFC entry, refreshes data on result code 100. A disposable effect keyed on the
 * lifecycle owner checks the camera permission and ties polling to resume and pause.
 */
package o

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.DrawerContent
import app.IndexScreen
import app.Navigator as AppNavigator
import common.NavigationCommand
import sa.gov.selteza.myid.MainActivity
import sa.gov.selteza.myid.viewmodels.authViewModels.RequestViewModel

@Composable
fun FastAccessHome(
    model: RequestViewModel,
    navigator: AppNavigator,
    isDrawerJustClicked: Boolean
) {
    // Collecting these flows as state makes the composable recompose whenever the view model emits
    // a new loading flag or dialog state, and the loading dialog below reads both.
    val isLoading by model.uiState.isLoading.collectAsState()
    val dialogState by model.uiState.dialogState.collectAsState()

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Back goes to the fast access screen when another screen is shown
    BackHandler {
        // The handler is enabled on every screen, so while fast access is already showing, back is
        // still consumed and nothing happens.
        if (model.currentScreen() != "FAST_ACCESS") {
            model.setCurrentScreen("FAST_ACCESS")
        }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 100) {
            model.refreshData()
        }
        // This runs for every result, cancellation included, so the active view returns to the
        // drawer view after NfcViewAction switched it to the NFC view.
        MainActivity.setActiveView("DRAWER_VIEW")
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        ModalDrawer(
            drawerContent = {
                val userName = model.getUserName()
                val screen = model.currentScreen()
                val userId = model.userId()
                val nfcSupported = model.isNfcSupported()
                DrawerContent(
                    screen,
                    NavigateCallback(scope, model, drawerState)::invoke,
                    NfcViewAction(scope, context, launcher, drawerState)::invoke,
                    userName,
                    userId,
                    nfcSupported
                )
            },
            drawerState = drawerState,
            gesturesEnabled = true,
            scrimColor = Color.Black.copy(alpha = 0.8f),
        ) {
            // A screen string that matches none of these branches shows no content inside the
            // drawer.
            when (model.currentScreen()) {
                "INDEX" -> IndexScreen(IndexDrawerAction(scope, drawerState)::invoke)


                "FAST_ACCESS" -> FastAccessScreen(model, FastAccessDrawerAction(scope, drawerState)::invoke)
                "LOCATION_VERIFICATION_BLE" -> LocationVerificationBleScreen(
                    isDrawerJustClicked,
                    LocationDrawerAction(scope, drawerState)::invoke,
                    FastAccessAction(model)::invoke
                )
                "SETTINGS" -> SettingsScreenView(AppState(navigator), SettingsDrawerAction(scope, drawerState)::invoke)
            }
        }

        // It comes after the drawer inside the Box, so it is drawn on top of the drawer and the
        // screen.
        LoadingDialog(isLoading, dialogState)
    }




    DisposableEffect(lifecycleOwner) {
        // This check runs when the effect enters composition or the lifecycle owner changes.
        // Without camera permission, it sends a push-replace navigation command to the permissions
        // route.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            navigator.controller.navigate(NavigationCommand(NavigationType.PUSH_REPLACE, "PERMISSIONS"))
        }
        val observer = ViewModelLifecycleObserver(model)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returning this as the effect's result means that leaving composition, or a change of
        // lifecycle owner, removes the observer added above.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
