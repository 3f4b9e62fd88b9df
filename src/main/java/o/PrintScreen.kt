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
import com.t3k.bcm.android.sdk.commons.calibration.DeviceCalibrationDataMapper
import o.DeleteKt
import o.HuaweiApiClientImplb
import o.LazyStaggeredGridLaneInfoCompanion
import o.PersistentOrderedMapKeys
import o.RealConnectionPoolcleanupTask1
import o.TextLayoutlayoutHelper2
import o.accessgetSelectedIconContainerSizep
import o.calculateTrackCenter
import o.getComponentCountimpl
import o.getEndX
import o.getRoundLxFBmk8
import sa.gov.selteza.myid.viewmodels.sharedViewModels.FingerprintScanViewModel

/**
 * Shows the fingerprint scan screen for the view model's current scan state, with its animation,
 * texts, buttons, exit dialog and loading overlay.
 */
@Composable
fun PrintScanView(
    scanViewModel: FingerprintScanViewModel
) {
    // The loading flag comes from one of two flows, picked by filterMultiply, so the overlay
    // follows whichever flow fits this mode.
    val state = if(scanViewModel.filterMultiply) {
        scanViewModel.scanSession.isSuccessForAuto.collectAsState()
    } else {
        // The flow is resolved through the generated call dispatcher
        val flowArgs = arrayOfNulls<Any>(1)
        flowArgs[0] = scanViewModel.counterLabels
        (CallDispatcher.dispatch(flowArgs, 756008801, -756008792, System.identityHashCode(flowArgs[0])) as getComponentCountimpl<Boolean>).collectAsState()
    }

    // Arabic texts are used only when the app language is AR; every other language falls back to
    // the default table.
    val textsParent = if (LocalContextHolder.current.language == AppLanguage.AR) arabicTexts else defaultTexts
    // Animation shown for the current scan state
    val animationRes = when (scanViewModel.scanState) {
        PrintScanState.INSTRUCTIONS -> 2131820558
        PrintScanState.LOADING -> 2131820557
        PrintScanState.SUCCESS -> 2131820544
        else -> 2131820545
    }
    val composition by HuaweiApiClientImplb.getKeyMap(getRoundLxFBmk8.fastDistinctBy.createTranslationAppearAnimator(getRoundLxFBmk8.fastDistinctBy.drawImageRectHPBpro0(animationRes)))

    val iterations = when (scanViewModel.scanState) {
        // Instructions and loading loop the animation without end; the other states play it once
        // and stop on the last frame.
        PrintScanState.INSTRUCTIONS, PrintScanState.LOADING -> Int.MAX_VALUE
        else -> 1
    }
    val progress by calculateTrackCenter.fastDistinctBy(composition, iterations = iterations)

    val config = LocalConfiguration.current
    // On success the animation box takes 25% of the screen height, otherwise 40%; on a 800dp-high
    // screen that is 200dp against 320dp.
    val spaceImageDP = if (scanViewModel.scanState == PrintScanState.SUCCESS){
        (config.screenHeightDp * 0.25).dp
    } else {
        (config.screenHeightDp * 0.4).dp
    }
    Surface(
        color = MaterialTheme.customTheme.colors.background,
        contentColor = contentColorFor(backgroundColor = MaterialTheme.customTheme.colors.background)
    ) {
        // The column scrolls, so long texts or short screens never clip the buttons; the bottom
        // padding is 4% of screen height.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = (config.screenHeightDp * 0.04).dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TextLayoutlayoutHelper2.fastDistinctBy(
                composition,
                progress,
                Modifier
                    .size(spaceImageDP)
                    .background(Color.Transparent)
            )
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // The header shows only during instructions; every other state gets an empty string,
            // so the line keeps its place in the layout.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text =
                if(scanViewModel.scanState == PrintScanState.INSTRUCTIONS) textsParent["printChallenge"]!!["header"]!! else "",
                color = MaterialTheme.customTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            // The when covers every scan state without an else, so adding a state to
            // PrintScanState forces a text to be picked here.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = when(scanViewModel.scanState) {
                    // Each lookup uses !!, so a missing section or key in the text table throws
                    // while composing rather than showing blank text.
                    PrintScanState.INSTRUCTIONS -> textsParent["printChallenge"]!!["instructions"]!!
                    PrintScanState.LOADING -> textsParent["printChallenge"]!!["VerifyingPrints"]!!
                    PrintScanState.REQUEST_FAILURE -> textsParent["printChallenge"]!!["VerifyingFailed"]!!
                    PrintScanState.SUCCESS -> textsParent["printChallenge"]!!["VerifyingSuccess"]!!
                    PrintScanState.REQUEST_TIMEOUT -> textsParent["printChallenge"]!!["RequestTimeout"]!!
                    PrintScanState.SDK_FAILURE -> textsParent["printChallenge"]!!["SDK_Failed"]!!
                },
                color = MaterialTheme.customTheme.textColor,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.h6
            )
            // The failure state gets a larger gap (15% of screen height, against 5%) before its
            // two-button row.
            Spacer(
                modifier = Modifier.padding(
                    vertical =
                    if(scanViewModel.scanState == PrintScanState.REQUEST_FAILURE) (config.screenHeightDp * 0.15).dp else (config.screenHeightDp * 0.05).dp
                )
            )
            PrintScanButtons(
                viewModel = scanViewModel
            )
        }
        val dialogArgs = arrayOfNulls<Any>(1)
        dialogArgs[0] = scanViewModel
        // The exit dialog is composed only while the dispatched check returns true.
        if (FingerprintScanViewModel.dispatch(dialogArgs, 88382004, -88382004, System.identityHashCode(dialogArgs[0])) as Boolean){
            // In filterMultiply mode the dialog offers back and fast access; otherwise it offers
            // cancel and ending the process.
            ScanAlertDialog(
                if(scanViewModel.filterMultiply) textsParent["global"]!!["back"]!!
                else textsParent["global"]!!["cancel"]!!,
                if(scanViewModel.filterMultiply) textsParent["alert"]!!["fastAccess"]!!
                else textsParent["alert"]!!["endProcess"]!!,
                ScanRetryAction(scanViewModel),
                ScanCancelAction(scanViewModel),
                ScanDismissAction(scanViewModel)
            )
        }
    }
    // The overlay is drawn after the Surface, so it sits on top of the whole screen while the
    // loading flag is true.
    LoadingOverlay(state.value, scanViewModel.loadingContent)
    // The block calls setDialogVisible(true), so this path opens the exit dialog instead of
    // leaving the screen.
    accessgetSelectedIconContainerSizep.fastDistinctBy {
        scanViewModel.setDialogVisible(true)
    }
}

/**
 * Shows the actions for the current state: one start button for instructions, start and back for a
 * failed request, and nothing otherwise.
 */
@Composable
fun PrintScanButtons(
    viewModel: FingerprintScanViewModel,
) {
    val textsParent = if (LocalContextHolder.current.language == AppLanguage.AR) arabicTexts else defaultTexts
    val context = LocalContext.current
    // It allows us to navigate to the printscan screen for scan
    val launcher = DeleteKt.getKeyMap(PersistentOrderedMapKeys.drawImageRectHPBpro0()) { result ->
        RealConnectionPoolcleanupTask1.createTranslationAppearAnimator.drawImageRectHPBpro0("Result code: " + result.getCentere0LSkKk)
        // Result codes from the scan screen: 100 completes the scan, 101 is an SDK error, 102 a
        // timeout, 103 goes back to instructions. Any other code leaves the state as it is.
        when(result.getCentere0LSkKk) {
            100 -> {
                viewModel.onScanCompleted()
            }
            101 -> {
                viewModel.updateScanState(PrintScanState.SDK_FAILURE)
                // The error code and message are read from the result intent; both stay null when
                // no data intent came back.
                viewModel.setSdkError(result.drawImageRectHPBpro0?.getStringExtra("ErrorCode"),
                    result.drawImageRectHPBpro0?.getStringExtra("ErrorMessage"))
            }
            102 -> {
                viewModel.updateScanState(PrintScanState.REQUEST_TIMEOUT)
            }
            103 -> {
                viewModel.updateScanState(PrintScanState.INSTRUCTIONS)
            }
            104 -> {
                val args = arrayOfNulls<Any>(1)
                args[0] = viewModel
                FingerprintScanViewModel.dispatch(args, -1816223022, 1816223025, System.identityHashCode(args[0]))
            }
        }
    }
    when(viewModel.scanState) {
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
                // Back does not leave straight away; it opens the confirmation dialog.
                AppButton(
                    modifier = Modifier.weight(0.5f).padding(
                        horizontal = 16.dp
                    ),
                    onClick = {
                        viewModel.setDialogVisible(true)
                    },
                    text = textsParent["global"]!!["back"]!!,
                    icon = null,
                    backgroundColor = MaterialTheme.customTheme.colors.error,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        }
        else -> {

        }
    }
}

/**
 * Copies the scan settings from the view model into the scan screen's shared properties, then
 * launches it.
 */
fun startScan(viewModel: FingerprintScanViewModel, context: Context, launcher: getEndX<Intent, LazyStaggeredGridLaneInfoCompanion>) {
    val fingerHands = viewModel.getFingerHands()
    val fingerHandSet = viewModel.toFingerHandSet(fingerHands)
    val fallback = viewModel.getFallback()
    val threshold = viewModel.getScanThreshold()
    val quality = viewModel.getQuality()
    // The scan screen reads its settings from these shared properties
    PrintScanActivity.fingerHands = fingerHands
    PrintScanActivity.fingerHandSet = fingerHandSet
    PrintScanActivity.fallback = fallback
    PrintScanActivity.threshold = threshold
    PrintScanActivity.quality = quality

    val preCalData = DeviceCalibrationDataMapper.INSTANCE.devicePreCalibrationData

    // A missing calibration is reported, but the scan still launches afterwards.
    if (preCalData == null) {
        viewModel.handleMissingCalibration()
    }

    launcher.getCentere0LSkKk(
        Intent(
            context,
            PrintScanActivity::class.java
        ),
        null
    )
}
