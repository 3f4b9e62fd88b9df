/*
 * Renders the face verification step: a camera preview fills the screen, and a bottom panel holds
 * a crossfading status hint, a capture button and a back or cancel button. One FaceScanner is
 * built and kept across recompositions, then started from the capture button with a callback that
 * passes the scanner's delegate to the view model and shows an error toast on failure.
 * `viewModel.canGoBack()` decides which loading flow is watched, which button label is shown and
 * which alert text is used. Both the text button and the system back press open one confirm
 * dialog, whose confirm action resets the session.
 */
package o

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FaceAuthViewModel
import androidx.activity.compose.BackHandler as BackPressedHandler
import app.DialogBrowserTimeOut as AlertDialogView
import app.LocalAppSettings
import androidx.hilt.navigation.compose.hiltViewModel
import app.arabicStrings
import app.englishStrings
import common.Language as AppLanguage
import common.appColors

/** The face step's screen, with its view model from the component. */
@Composable
fun FaceAuthScreen() {
    // Entry point without arguments that gets the view model from Hilt and hands it to the
    // overload below.
    FaceAuthScreen(hiltViewModel())
}

@Composable
fun FaceAuthScreen(viewModel: FaceAuthViewModel) {

    // The flow picked here by `canGoBack()` is the one whose value drives `LoadingOverlay` further
    // down.
    val isLoading =
        if (viewModel.canGoBack()) viewModel.fastAccessState.isLoading.collectAsState() else viewModel.processState.isLoading.collectAsState()
    // `remember` keeps one scanner for the life of this composition. The option values are passed
    // to the builder unchanged.
    val faceScanner = remember {
        val builder = FaceScanner.Builder()
        builder.options.set(ScanOption.CAMERA, 1)
        builder.options.set(ScanOption.LOGGING, 0)
        builder.build()
    }

    val openAlertDialog = remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    val strings =
        if (LocalAppSettings.current.language == AppLanguage.AR) arabicStrings() else englishStrings()
    val localContext = LocalContext.current
    // The listener is created anew on each recomposition, so a click hands `start` the listener
    // from the latest composition.
    val listener = object : FaceScanner.Callback() {
        override fun onDelegate(delegate: ICoreDelegate) {
            viewModel.onDelegate(delegate)
        }

        override fun onFailure(failure: ScanFailure) {
            // The F022 error text is shown to the user on the main thread
            val message = strings["errors"]!!["F022"]!!
            // Posting to the main looper makes the Toast show on the main thread, whatever thread
            // calls `onFailure`.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(localContext, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    Surface(
        color = MaterialTheme.appColors.material.background
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FaceCameraView(faceScanner, viewModel)
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bottom padding scales with screen width: a 400 dp wide screen gives 400 ×
                // 0.05 = 20 dp.
                Column(
                    modifier = Modifier
                        .padding(bottom = (configuration.screenWidthDp * 0.05).dp)
                        .background(MaterialTheme.appColors.material.background),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The hint fades over 1000 ms whenever `currentStatus` changes. Each status
                    // string must have an entry under "faceHints", or the lookup throws.
                    Crossfade(
                        targetState = viewModel.currentStatus,
                        animationSpec = tween(
                            1000
                        ), label = ""
                    ) { _ ->
                        val faceHint = strings["faceHints"]!![viewModel.currentStatus]!!

                        Text(
                            faceHint,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 24.dp),
                            color = MaterialTheme.appColors.textColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h1,
                        )

                    }

                    Spacer(modifier = Modifier.padding(bottom = 42.dp))

                    // The second argument is true once the face is verified, or whenever the
                    // status differs from `FaceAuthStatus.READY.string`. For example, READY and
                    // not verified gives false. `findActivity` supplies the Activity the scanner
                    // is started with.
                    CaptureButton(
                        {
                            faceScanner.start(localContext.findActivity(), listener)
                        },
                        viewModel.isVerified() || viewModel.currentStatus != FaceAuthStatus.READY.string
                    )

                    Spacer(modifier = Modifier.padding(bottom = 24.dp))
                    // This button only opens the confirm dialog. Its label is "back" when
                    // `canGoBack()` holds and "cancel" otherwise.
                    TextButton(onClick = {
                        openAlertDialog.value = true
                    }) {
                        val text = if (viewModel.canGoBack()) strings["global"]!!["back"]!! else strings["global"]!!["cancel"]!!
                        Text(
                            text = text,
                            color = MaterialTheme.appColors.material.primary,
                            style = MaterialTheme.typography.h5
                        )
                    }
                }
            }

            // `RevertingObserver` is composed only until verification succeeds. After that,
            // `VerifiedView` takes its place over the camera and controls in the same Box.
            if (viewModel.isVerified().not()) {
                RevertingObserver(
                    viewModel.revertTrigger,
                    viewModel.revertMessage,
                    viewModel::setReverting
                )
            } else {
                VerifiedView()
            }

        }

        // The overlay is placed after the Box inside the Surface, so it draws above the whole
        // screen.
        LoadingOverlay(isLoading.value, viewModel.loadingMessage)

        // The dialog reuses the button label as its title. Confirming resets the session and
        // closes the dialog, while both dismiss paths only close it.
        if (openAlertDialog.value) {
            val btnConfirm = if (viewModel.canGoBack()) strings["global"]!!["back"]!! else strings["global"]!!["cancel"]!!
            val alertMsg = if (viewModel.canGoBack()) strings["alert"]!!["fastAccess"]!! else strings["alert"]!!["endProcess"]!!
            val onBtnDone = { viewModel.resetSession(); openAlertDialog.value = false }
            val onDismiss = {
                openAlertDialog.value = false
            }
            AlertDialogView(
                title = btnConfirm,
                message = alertMsg,
                onConfirm = onBtnDone,
                onDismiss = onDismiss,
                onDismissRequest = { openAlertDialog.value = false },
            )
        }
    }

    // A system back press does not navigate directly. It opens the same confirm dialog as the text
    // button.
    BackPressedHandler {
        openAlertDialog.value = true
    }
}
