/*
 * Renders a fingerprint scan screen whose animation, texts, spacing and buttons all follow the
 * view model's current PrintScanState, and hands the capture itself to PrintScanActivity. Pressing
 * start runs startScan, which copies the view model's finger and threshold settings onto
 * PrintScanActivity's shared properties and then launches it. The launcher maps the activity's
 * result code back into a new state or a view-model call. Back presses and the failure screen's
 * back button set the view model's selected flag to true. The alert dialog, whose three actions
 * are the Scan*Action classes, is shown while a dispatched check on the view model returns true.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.net.Uri
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher as getEndX
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.activity.result.ActivityResult as LazyStaggeredGridLaneInfoCompanion
import androidx.activity.result.contract.ActivityResultContracts
import app.AppButton
import app.DialogBrowserTimeOut as ScanAlertDialog
import app.LocalAppSettings as LocalContextHolder
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import common.Language as AppLanguage
import common.appColors
import kotlinx.coroutines.flow.StateFlow as getComponentCountimpl
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel

/** The fingerprint scan screen of the PRINT_VERIFICATION_VIEW route, with its view model from the component. */
@Composable
fun PrintScanView() {
    PrintScanView(hiltViewModel())
}

/**
 * Builds the screen from an explicit view model, which the no-argument overload above supplies.
 * Every branch below is chosen again from getUiState() on each composition.
 */
@Composable
fun PrintScanView(
    scanViewModel: FingerprintScanViewModel
) {
    // In the request flow counterLabels is collected directly; otherwise the dispatcher's result
    // is cast to a StateFlow of Boolean, and the cast throws ClassCastException if it is anything
    // else. Either way the collected value later drives LoadingOverlay.
    val state = if(scanViewModel.isRequestFlow()) {
        scanViewModel.counterLabels.collectAsState()
    } else {
        // The flow is resolved through the generated call dispatcher
        val flowArgs = arrayOfNulls<Any>(1)
        flowArgs[0] = scanViewModel.counterLabels
        (CallDispatcher.dispatch(flowArgs, 756008801, -756008792, System.identityHashCode(flowArgs[0])) as getComponentCountimpl<Boolean>).collectAsState()
    }

    // An Arabic setting picks arabicTexts(), and any other language uses defaultTexts(). Every
    // lookup below uses !!, so each section and key read here must exist in both maps, or
    // composition throws.
    val textsParent = if (LocalContextHolder.current.language == AppLanguage.AR) arabicTexts() else defaultTexts()
    // Animation shown for the current scan state
    val animationRes = when (scanViewModel.getUiState()) {
        // INSTRUCTIONS, LOADING and SUCCESS each have their own raw resource, while
        // REQUEST_FAILURE, REQUEST_TIMEOUT and SDK_FAILURE share the else resource.
        PrintScanState.INSTRUCTIONS -> 2131820558
        PrintScanState.LOADING -> 2131820557
        PrintScanState.SUCCESS -> 2131820544
        else -> 2131820545
    }
    // The composition is remembered per spec, so a state change that picks another resource loads
    // a new composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))

    val iterations = when (scanViewModel.getUiState()) {
        // Int.MAX_VALUE makes Lottie repeat without end, so the instruction and loading animations
        // loop, while result states play once and stay on their last frame.
        PrintScanState.INSTRUCTIONS, PrintScanState.LOADING -> Int.MAX_VALUE
        else -> 1
    }
    // Progress is read through the lambda given to LottieAnimation, so frame updates redraw only
    // the animation instead of recomposing the Column.
    val progress by animateLottieCompositionAsState(composition, iterations = iterations)

    val config = LocalConfiguration.current
    // The animation box is a share of screen height. On an 800dp-tall screen SUCCESS gets 200dp
    // (0.25) and every other state gets 320dp (0.4).
    val spaceImageDP = if (scanViewModel.getUiState() == PrintScanState.SUCCESS){
        (config.screenHeightDp * 0.25).dp
    } else {
        (config.screenHeightDp * 0.4).dp
    }
    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(backgroundColor = MaterialTheme.appColors.material.background)
    ) {
        // The column scrolls vertically, so long texts stay reachable on short screens. Its bottom
        // padding is 4% of the height, which is 32dp at 800dp.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = (config.screenHeightDp * 0.04).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            LottieAnimation(
                composition,
                { progress },
                Modifier
                    .size(spaceImageDP)
                    .background(Color.Transparent)
            )
            // Vertical padding on an empty Spacer counts on both sides, so this gap is 32dp and
            // the next one is 24dp.
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // Only INSTRUCTIONS has a header. Every other state still renders this Text, but with
            // no characters.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text =
                if(scanViewModel.getUiState() == PrintScanState.INSTRUCTIONS) textsParent["printChallenge"]!!["header"]!! else "",
                color = MaterialTheme.appColors.material.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            // This when is used as a value and has no else branch, so it must cover every
            // PrintScanState. Adding a state means adding its message key here, or the code does
            // not compile.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = when(scanViewModel.getUiState()) {
                    PrintScanState.INSTRUCTIONS -> textsParent["printChallenge"]!!["instructions"]!!
                    PrintScanState.LOADING -> textsParent["printChallenge"]!!["VerifyingPrints"]!!
                    PrintScanState.REQUEST_FAILURE -> textsParent["printChallenge"]!!["VerifyingFailed"]!!
                    PrintScanState.SUCCESS -> textsParent["printChallenge"]!!["VerifyingSuccess"]!!
                    PrintScanState.REQUEST_TIMEOUT -> textsParent["printChallenge"]!!["RequestTimeout"]!!
                    PrintScanState.SDK_FAILURE -> textsParent["printChallenge"]!!["SDK_Failed"]!!
                },
                color = MaterialTheme.appColors.textColor,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.h6
            )
            // REQUEST_FAILURE leaves more room above its two-button row. At 800dp its gap is 2 ×
            // 120dp = 240dp, against 2 × 40dp = 80dp for other states.
            Spacer(
                modifier = Modifier.padding(
                    vertical =
                    if(scanViewModel.getUiState() == PrintScanState.REQUEST_FAILURE) (config.screenHeightDp * 0.15).dp else (config.screenHeightDp * 0.05).dp
                )
            )
            PrintScanButtons(
                viewModel = scanViewModel
            )
        }
        // The dialog check passes the view model as the dispatcher's only argument, and its result
        // must be a Boolean. When it is true, the alert is composed inside the Surface after the
        // column.
        val dialogArgs = arrayOfNulls<Any>(1)
        dialogArgs[0] = scanViewModel
        if (FingerprintScanViewModel.dispatch(dialogArgs, 88382004, -88382004, System.identityHashCode(dialogArgs[0])) as Boolean){
            // In the request flow the dialog uses the back and fastAccess texts, otherwise cancel
            // and endProcess. The retry, cancel and dismiss actions each hold this same view
            // model.
            ScanAlertDialog(
                if(scanViewModel.isRequestFlow()) textsParent["global"]!!["back"]!!
                else textsParent["global"]!!["cancel"]!!,
                if(scanViewModel.isRequestFlow()) textsParent["alert"]!!["fastAccess"]!!
                else textsParent["alert"]!!["endProcess"]!!,
                ScanRetryAction(scanViewModel),
                ScanCancelAction(scanViewModel),
                ScanDismissAction(scanViewModel)
            )
        }
    }
    // Receives the flag collected at the top of this function together with the view model's
    // loadingContent.
    LoadingOverlay(state.value, scanViewModel.loadingContent)
    // The block calls setSelected(true), so this path opens the exit dialog instead of
    // leaving the screen.
    BackHandler {
        // This is the same call the failure screen's back button makes.
        scanViewModel.setSelected(true)
    }
}

/**
 * Shows the actions for the current state and owns the launcher that carries PrintScanActivity's
 * result back into the view model. Only INSTRUCTIONS and REQUEST_FAILURE get buttons.
 */
@Composable
fun PrintScanButtons(
    viewModel: FingerprintScanViewModel,
) {
    val textsParent = if (LocalContextHolder.current.language == AppLanguage.AR) arabicTexts() else defaultTexts()
    val context = LocalContext.current
    // It allows us to navigate to the printscan screen for scan
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Log.d("PrintScreen", "Result code: " + result.resultCode)
        // Each listed result code maps to one reaction. Any other code, including the platform's
        // RESULT_OK and RESULT_CANCELED, is only logged above.
        when(result.resultCode) {
            100 -> {
                viewModel.startScan()
            }
            101 -> {
                // The state is set before the error details are passed on. If result.data is null,
                // both values passed are null.
                viewModel.setUiState(PrintScanState.SDK_FAILURE)
                viewModel.onSdkLaunchFailed(result.data?.getParcelableExtra<Uri>("ErrorCode")?.toString(),
                    result.data?.getParcelableExtra<Uri>("ErrorMessage")?.toString())
            }
            102 -> {
                viewModel.setUiState(PrintScanState.REQUEST_TIMEOUT)
            }
            103 -> {
                // Returning to INSTRUCTIONS brings back the start button.
                viewModel.setUiState(PrintScanState.INSTRUCTIONS)
            }
            104 -> {
                // This code only calls the dispatcher with the view model and sets no state here.
                val args = arrayOfNulls<Any>(1)
                args[0] = viewModel
                FingerprintScanViewModel.dispatch(args, -1816223022, 1816223025, System.identityHashCode(args[0]))
            }
        }
    }
    // LOADING, SUCCESS, REQUEST_TIMEOUT and SDK_FAILURE fall to the empty else branch and show no
    // buttons.
    when(viewModel.getUiState()) {
        PrintScanState.INSTRUCTIONS -> {
            AppButton(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                onClick = {
                    startScan(viewModel, context, launcher)
                },
                text = textsParent["global"]!!["start"]!!,
                icon = null,
                shape = RoundedCornerShape(12.dp)
            )
        }
        PrintScanState.REQUEST_FAILURE -> {
            // Each button has weight 0.5f, so the two split the row width equally, with their 16dp
            // side padding inside each half.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AppButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(
                            horizontal = 16.dp
                        ),
                    onClick = {
                        startScan(viewModel, context, launcher)
                    },
                    text = textsParent["global"]!!["start"]!!,
                    icon = null,
                    shape = RoundedCornerShape(12.dp)
                )
                // The back button uses the error color and sets the selected flag, just as the
                // system back press does.
                AppButton(
                    modifier = Modifier.weight(0.5f).padding(
                        horizontal = 16.dp
                    ),
                    onClick = {
                        viewModel.setSelected(true)
                    },
                    text = textsParent["global"]!!["back"]!!,
                    icon = null,
                    backgroundColor = MaterialTheme.appColors.material.error,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        }
        else -> {

        }
    }
}

/**
 * Copies five view-model settings onto PrintScanActivity's shared properties and then launches
 * that activity. The launcher's callback in PrintScanButtons handles the returned result code.
 */
fun startScan(viewModel: FingerprintScanViewModel, context: Context, launcher: getEndX<Intent, LazyStaggeredGridLaneInfoCompanion>) {
    val fingerHands = viewModel.getSelectedFingers()
    // The available set is derived from the selected fingers, so this call depends on the one
    // above.
    val fingerHandSet = viewModel.getAvailableFingers(fingerHands)
    val fallback = viewModel.getNumberOfRequiredPrints()
    val threshold = viewModel.getQualityThreshold()
    val quality = viewModel.getCaptureTimeout()
    // The scan screen reads its settings from these shared properties
    PrintScanActivity.requiredFingerList = fingerHands
    PrintScanActivity.defaultHandSet = fingerHandSet
    PrintScanActivity.requiredFingerCount = fallback
    PrintScanActivity.scoreThreshold = threshold
    PrintScanActivity.countdownSeconds = quality

    val preCalData = DeviceCalibrationDataMapper.INSTANCE.devicePreCalibrationData

    // Missing pre-calibration data is reported to the view model, but the method does not return,
    // so the activity is launched either way.
    if (preCalData == null) {
        viewModel.onCalibrationDataMissing()
    }

    // The null second argument means no launch options are passed.
    launcher.launch(
        Intent(
            context,
            PrintScanActivity::class.java
        ),
        null
    )
}
