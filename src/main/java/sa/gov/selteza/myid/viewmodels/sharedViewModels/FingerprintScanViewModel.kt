/*
 * Drives a fingerprint capture screen. It gives the scanning SDK its finger choices, quality
 * threshold and timeout, sends the captured prints through one of two capture services, and maps
 * the outcome to a screen state. The path is fixed at construction by requestFlow: an
 * authenticated current session uses the request manager and its capture service, otherwise the
 * activation manager and the activation capture service are used. Each start sets LOADING and
 * builds a capture request from the flow's transaction data plus calibration data fetched by
 * reflection from the calibration provider. The capture runs on the IO dispatcher and its status
 * is handled back on Main. UI state and the loading flag change together through setUiState, and
 * the companion's dispatch reaches three members by a summed key.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bcm.core.runner.dtos.Finger
import bcm.core.runner.dtos.Hand
import com.t3k.bcm.android.sdk.integration.scan.dtos.BcmFingerHand
import dagger.Lazy
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.RequestAction as ActivationAction
import o.ActivationCaptureService
import common.ActivationManager
import o.SessionHolder as AppConfig
import o.TransactionType as BiometricType
import o.TransactionRequest as CaptureRequest
import o.ApiResult as CaptureResult
import o.ResultStatus as CaptureStatus
import o.ClassResolver
import common.ActivationData as ClientStateData
import o.DeviceInfo as DeviceCalibrationData
import o.ErrorReporter as EventLogger
import o.ErrorEvent as MessageEvent
import o.ErrorType as MessageEventType
import common.NavigationManager
import o.NavigationType as NavigationMethod
import common.NavigationCommand as NavigationRequest
import kotlinx.coroutines.flow.StateFlow as PlatformTextInputPluginRegistryImplAdapterInput
import o.RequestAction
import o.RequestCaptureService
import o.DialogService as RequestManager
import common.RequestData as ScanSettings
import o.PrintScanState as ScanState
import common.StatusMessage as ScreenMessage
import common.InfoResponse as ServiceRequest
import o.ErrorCode
import o.TransactionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import o.LoadingContent

/** A capture's options, sent with its images as the request's extras. */
private typealias CaptureOption = Any

/**
 * Most collaborators arrive as dagger.Lazy, so each is created on first get() and reused after
 * that. The two managers are reached only through getActivationManager and getRequestManager.
 */
class FingerprintScanViewModel @Inject constructor(
    private val config: AppConfig,
    private val activationManagerLazy: dagger.Lazy<ActivationManager>,
    private val requestManagerLazy: dagger.Lazy<RequestManager>,
    private val navigationManager: NavigationManager,
    private val eventLogger: dagger.Lazy<EventLogger>,
    private val requestCaptureService: dagger.Lazy<RequestCaptureService>,
    private val activationCaptureService: dagger.Lazy<ActivationCaptureService>,
    private val calibrationProvider: Lazy<Any>
) : ViewModel() {
    /**
     * How the scan is left depends on the flow. Outside the request flow the exit is handed to the
     * activation manager's dispatch and the method returns. In the request flow the back stack is
     * popped to the drawer screen.
     */
    fun closeScan() {
        if (!requestFlow) {
            val activationManager = getActivationManager()
            ActivationManager.dispatch(
                arrayOf(activationManager), -361376638, 361376638,
                System.identityHashCode(activationManager)
            )
            return
        }
        val navigationRequest = NavigationRequest(NavigationMethod.POP_TO, "DRAWER_VIEW")
        navigationManager.navigate(navigationRequest)
    }

    /**
     * Shows LOADING at once, then starts a new scan in viewModelScope on the main dispatcher, so
     * the pending start is cancelled with the view model.
     */
    fun retryScan() {
        setUiState(ScanState.LOADING)
        viewModelScope.launch(Dispatchers.Main) {
            startScan()
        }
    }

    fun isSelected(): Boolean {
        return selected.value
    }

    /**
     * Compose state, so readers of getUiState() recompose on each change. It starts at
     * INSTRUCTIONS and is changed through setUiState so that the loading flag follows it.
     */
    private val uiState: MutableState<ScanState> =
        mutableStateOf(ScanState.INSTRUCTIONS)

    fun getUiState(): ScanState {
        return uiState.value
    }

    fun setUiState(state: ScanState) {
        uiState.value = state
        // Ties the loading flag to the state: LOADING sets it to true, and every other state, such
        // as SUCCESS or REQUEST_FAILURE, clears it.
        counterLabels.value = state == ScanState.LOADING
    }

    /** The screen's loading overlay: shown while a capture is on its way, with no text of its own. */
    val counterLabels = MutableStateFlow(false)
    val loadingContent = LoadingContent(null)

    fun getActivationManager(): ActivationManager {
        return activationManagerLazy.get()
    }

    fun getRequestManager(): RequestManager {
        return requestManagerLazy.get()
    }

    /**
     * Starts false and changes only through setSelected; isSelected reads its current value.
     */
    private val selected: MutableState<Boolean> = mutableStateOf(false)

    fun setSelected(value: Boolean) {
        selected.value = value
    }

    fun isRequestFlow(): Boolean {
        return requestFlow
    }

    /**
     * Read once when the view model is built. It is true only when a current session exists and
     * reports itself authenticated, and false for a null session. Every flow-dependent method
     * branches on it, and as a val it keeps an open scan in the flow it started with.
     */
    private val requestFlow: Boolean = config.current?.isAuthenticated() ?: false

    // In the request flow the scan settings come from the current request, otherwise from the activation manager
    fun getSelectedFingers(): List<BcmFingerHand> {
        // When the flow yields no list, the error is logged and the indices 7 to 10 are used
        // instead. Through toFingerHand these become the left index, middle, ring and pinky
        // fingers.
        val selectedFingers: Array<Int> = (if (requestFlow) {
            // The current request and its data are required here; a missing one throws
            // NullPointerException.
            getRequestManager().getCurrentRequest()!!.requestInfo.data!!.selectedFps
        } else {
            val activationManager = getActivationManager()
            (ActivationManager.dispatch(
                arrayOf(activationManager), -659188013, 659188027,
                System.identityHashCode(activationManager)
            ) as ScanSettings?)?.selectedFps
        }) ?: run {
            logSdkError("Couldn't get selected prints")
            arrayOf(7, 8, 9, 10)
        }

        // Keeps the order of the settings, so [2, 7] gives the right index finger, then the left
        // index finger.
        return selectedFingers.map {
            toFingerHand(it)
        }
    }

    /**
     * Returns null for a null requiredPrints without reading any settings. When the settings hold
     * no available fingers, the first required print decides the hand, so requiredPrints must be
     * non-empty in that case.
     */
    fun getAvailableFingers(
        requiredPrints: List<BcmFingerHand>?
    ): Set<BcmFingerHand>? {
        requiredPrints ?: return null

        val availableFingers = if(requestFlow){
            getRequestManager().getCurrentRequest()!!.requestInfo.data!!
                .availableFingers
        } else {
            val activationManager = getActivationManager()
            (ActivationManager.dispatch(
                arrayOf(activationManager), -659188013, 659188027,
                System.identityHashCode(activationManager)
            ) as ScanSettings?)?.availableFingers
        }

        if (availableFingers == null){
            // Example: required prints that start with a left index finger give the left index,
            // middle, ring and pinky as the available set; the thumb is never included in this
            // fallback.
            return if(requiredPrints[0].hand == Hand.LEFT){
                arrayOf(
                    BcmFingerHand(Hand.LEFT, Finger.INDEX),
                    BcmFingerHand(Hand.LEFT, Finger.MIDDLE),
                    BcmFingerHand(Hand.LEFT, Finger.RING),
                    BcmFingerHand(Hand.LEFT, Finger.PINKY)
                ).toSet()
            } else {
                arrayOf(
                    BcmFingerHand(Hand.RIGHT, Finger.INDEX),
                    BcmFingerHand(Hand.RIGHT, Finger.MIDDLE),
                    BcmFingerHand(Hand.RIGHT, Finger.RING),
                    BcmFingerHand(Hand.RIGHT, Finger.PINKY)
                ).toSet()
            }
        }
        // Duplicate indices collapse in the set, and unknown indices become the right index finger
        // through toFingerHand.
        return availableFingers.map {
            toFingerHand(it)
        }.toSet()
    }

    fun getNumberOfRequiredPrints(): Int {
        // Read from the current request or from the activation manager's settings, like the other
        // getters, with a fallback of 2 after logging when the count is missing.
        val prints = if(requestFlow){
            getRequestManager().getCurrentRequest()!!.requestInfo.data!!
                .numberOfRequiredFps
        } else {
            val activationManager = getActivationManager()
            (ActivationManager.dispatch(
                arrayOf(activationManager), -659188013, 659188027,
                System.identityHashCode(activationManager)
            ) as ScanSettings?)?.numberOfRequiredFps
        }
        if(prints == null){
            logSdkError("Couldn't get NumberOfRequiredFps")
            return 2
        }
        return prints
    }

    fun getQualityThreshold(): Float {
        val quality = if(requestFlow){
            getRequestManager().getCurrentRequest()!!.requestInfo.data!!
                .fpQuality
        } else {
            val activationManager = getActivationManager()
            (ActivationManager.dispatch(
                arrayOf(activationManager), -659188013, 659188027,
                System.identityHashCode(activationManager)
            ) as ScanSettings?)?.fpQuality
        }
        // A missing quality is logged and replaced by 0.2F, which is already on the scaled range.
        if(quality == null){
            logSdkError("Couldn't get fpQuality")
            return 0.2F
        }
        // The stored value is divided by 100, so 60 becomes 0.6F and 100 becomes 1.0F.
        return quality.toFloat() / 100f
    }

    fun getCaptureTimeout(): Int {
        // The flow's fpCaptureTimeout passes through unchanged; 20 is used after logging when it
        // is missing.
        val timeout = if(requestFlow){
            getRequestManager().getCurrentRequest()!!.requestInfo.data!!
                .fpCaptureTimeout
        } else {
            val activationManager = getActivationManager()
            (ActivationManager.dispatch(
                arrayOf(activationManager), -659188013, 659188027,
                System.identityHashCode(activationManager)
            ) as ScanSettings?)?.fpCaptureTimeout
        }
        if(timeout == null){
            logSdkError("Couldn't get fpCaptureTimeout")
            return 20
        }
        return timeout
    }

    /**
     * Called when the SDK cannot start. It reports an SDK_ERROR carrying the code and the message,
     * with fallback text for either when it is null. It then tells the request manager of error
     * F026 and pops to the drawer screen. Unlike closeScan, it uses the request manager and this
     * navigation whatever the flow.
     */
    fun onSdkLaunchFailed(errorCode: String?, errorMessage: String?) {
        val code = errorCode ?: "Couldn't retrieve error code"
        val message = errorMessage ?: "Couldn't retrieve error code"
        val logger = eventLogger.get()
        logger.reportUnexpectedError(
            MessageEvent(
                MessageEventType.SDK_ERROR,
                "The BCM Sdk failed to launch. Error code: $code. Error message: $message",
                null,
                1
            )
        )
        val requestManager = getRequestManager()
        requestManager.onError(ErrorCode.F026)
        val navigationRequest = NavigationRequest(NavigationMethod.POP_TO, "DRAWER_VIEW")
        navigationManager.navigate(navigationRequest)
    }

    /**
     * Shared reporter for missing settings: each call sends an SDK_ERROR event with null as the
     * third argument and 1 as the last.
     */
    private fun logSdkError(errorMessage: String) {
        with(MessageEvent(MessageEventType.SDK_ERROR, errorMessage, null, 1)) {
            eventLogger.get().reportUnexpectedError(this)
        }
    }

    /**
     * Reports that calibration data could not be fetched and names the device model read from the
     * calibration provider. The no-argument getter is invoked by reflection, and its Method is
     * cached under its own key in ClassResolver.methodCache, so the class is resolved only on the
     * first call. The report passes 2 as the last argument, where logSdkError passes 1.
     */
    fun onCalibrationDataMissing() {
        val logger = eventLogger.get()
        val type = MessageEventType.SDK_ERROR
        val provider = calibrationProvider.get()
        val deviceModel: Any?
        try {
            var method = ClassResolver.methodCache.get(-1032075250)
            if (method == null) {
                // The provider's class is resolved at runtime and its device model getter is looked up by name
                method = (ClassResolver.resolve(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 2560,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                    (KeyEvent.keyCodeFromString("") + 21597).toChar()
                ) as Class<*>).getMethod("getCentere0LSkKk")
                ClassResolver.methodCache.put(-1032075250, method)
            }
            deviceModel = (method as Method).invoke(provider)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the method's own error; errors without a cause are rethrown unchanged.
            throw e.cause ?: e
        }
        logger.reportUnexpectedError(
            MessageEvent(type, "Couldn't fetch calibration data for the device model: $deviceModel", null, 2)
        )
    }

    /**
     * Single entry for both flows. LOADING is set before the flow's scan is picked, so the overlay
     * is already shown while the request is built.
     */
    fun startScan() {
        setUiState(ScanState.LOADING)
        if (requestFlow) {
            startRequestScan()
            return
        }
        startActivationScan()
    }

    /**
     * Reads the current message once without subscribing. In the activation flow it is the
     * activation manager's message state; in the request flow it is the value of the StateFlow
     * returned by the request manager's dispatch. Either may be null.
     */
    fun getMessage(): ScreenMessage? {
        return if (!requestFlow) {
            getActivationManager().getMessageState().value as ScreenMessage?
        } else {
            val requestManager = getRequestManager()
            (RequestManager.dispatch(
                arrayOf(requestManager), -1938740743, 1938740747,
                System.identityHashCode(requestManager)
            ) as PlatformTextInputPluginRegistryImplAdapterInput<*>).value as ScreenMessage?
        }
    }

    /**
     * Builds and sends the activation capture. With no client state, it hands control to the
     * activation manager's dispatch and returns without capturing. Otherwise a Boolean from the
     * manager picks between two request shapes. Both carry the transaction id, token, numeric id
     * and calibration data, and the second also passes FINGER and a null.
     */
    private fun startActivationScan() {
        val activationManager = getActivationManager()
        val clientStateData = ActivationManager.dispatch(
            arrayOf(activationManager), 1697761535, -1697761525,
            System.identityHashCode(activationManager)
        ) as ClientStateData?
        val captureService = activationCaptureService.get()
        if (clientStateData == null) {
            val manager = getActivationManager()
            ActivationManager.dispatch(arrayOf(manager), -361376638, 361376638, System.identityHashCode(manager))
            return
        }
        val flagManager = getActivationManager()
        val useCaptureRequest = ActivationManager.dispatch(
            arrayOf(flagManager), 1783457702, -1783457701,
            System.identityHashCode(flagManager)
        ) as Boolean
        if (!useCaptureRequest) {
            // The client state must carry transId, token and an id that converts with toLong();
            // otherwise this throws before any capture starts.
            val transId = clientStateData.transId!!
            val token = clientStateData.token!!
            val id = clientStateData.id!!.toLong()
            val provider = calibrationProvider.get()
            // The calibration lookup gets the current user's id as a string, or an empty string
            // when there is no session or user.
            val environment = config.current?.user()?.id?.toString().orEmpty()
            val deviceCalibrationData: DeviceCalibrationData?
            try {
                val args = arrayOf<Any?>(environment)
                // Uses the same cache key, -741927932, as the two lookups below, so whichever path
                // runs first stores the Method that all three then reuse.
                var method = ClassResolver.methodCache.get(-741927932)
                if (method == null) {
                    // The provider's class is resolved at runtime and its calibration lookup is fetched by name
                    method = (ClassResolver.resolve(
                        2560 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 9,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 21597).toChar()
                    ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                    ClassResolver.methodCache.put(-741927932, method)
                }
                deviceCalibrationData = (method as Method).invoke(provider, *args) as DeviceCalibrationData?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val clientData = CaptureRequest<String>(transId, token, id, deviceCalibrationData)
            val optionsManager = getActivationManager()
            // The options come from the activation manager as an array or null and go to the
            // capture service unchanged.
            val captureOptions = ActivationManager.dispatch(
                arrayOf(optionsManager), 2086979385, -2086979374,
                System.identityHashCode(optionsManager)
            ) as Array<CaptureOption>?
            viewModelScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    captureService.capture(clientData, captureOptions)
                }
                handleActivationCaptureResult(result)
            }
            // Returning here stops the six-argument request path below from also running.
            return
        }
        val transId = clientStateData.transId!!
        val token = clientStateData.token!!
        val id = clientStateData.id!!.toLong()
        val biometricType = BiometricType.FINGER
        val provider = calibrationProvider.get()
        val environment = config.current?.user()?.id?.toString().orEmpty()
        val deviceCalibrationData: DeviceCalibrationData?
        try {
            val args = arrayOf<Any?>(environment)
            var method = ClassResolver.methodCache.get(-741927932)
            if (method == null) {
                method = (ClassResolver.resolve(
                    2560 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 9,
                    (-16755619 - Color.rgb(0, 0, 0)).toChar()
                ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                ClassResolver.methodCache.put(-741927932, method)
            }
            deviceCalibrationData = (method as Method).invoke(provider, *args) as DeviceCalibrationData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This shape adds the FINGER type and a null before the calibration data.
        val captureRequest = CaptureRequest<String>(transId, token, id, biometricType, null, deviceCalibrationData)
        val optionsManager = getActivationManager()
        val captureOptions = ActivationManager.dispatch(
            arrayOf(optionsManager), 2086979385, -2086979374,
            System.identityHashCode(optionsManager)
        ) as Array<CaptureOption>?
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                captureService.capture(captureRequest, captureOptions)
            }
            handleActivationCaptureResult(result)
        }
    }

    /**
     * Maps a capture status to screen state. SUCCESS sets the state from the returned client state
     * and then stores that state in the activation manager. FAILURE hands the error code to the
     * manager through its dispatch and sets no UI state here. Any other status shows
     * REQUEST_FAILURE.
     */
    private fun handleActivationCaptureResult(result: CaptureResult<ClientStateData>) {
        val status = CaptureResult.dispatch(
            arrayOf(result), -542207783, 542207783,
            System.identityHashCode(result)
        ) as CaptureStatus
        when (status) {
            CaptureStatus.SUCCESS -> {
                // On SUCCESS, data must be non-null or this throws; UI state is set before the
                // manager is updated.
                onActivationScanResult(result.data!! as ClientStateData)
                getActivationManager().updateClientState(result.data as ClientStateData)
            }
            CaptureStatus.FAILURE -> {
                val activationManager = getActivationManager()
                val error = result.error!!
                ActivationManager.dispatch(
                    arrayOf<Any?>(activationManager, error.Code), -606155696, 606155708,
                    System.identityHashCode(activationManager)
                )
            }
            else -> setUiState(ScanState.REQUEST_FAILURE)
        }
    }

    /**
     * Request-flow counterpart of startActivationScan. Transaction info comes from the request
     * manager's dispatch and capture options from getCaptureOptions, and this path only builds the
     * six-argument request with FINGER. With no transaction info, it calls the request manager's
     * dispatch and returns.
     */
    private fun startRequestScan() {
        val requestManager = getRequestManager()
        val clientStateData = RequestManager.dispatch(
            arrayOf(requestManager), -695811, 695813,
            System.identityHashCode(requestManager)
        ) as TransactionInfo?
        val captureService = requestCaptureService.get()
        if (clientStateData == null) {
            val manager = getRequestManager()
            RequestManager.dispatch(arrayOf(manager), 999394176, -999394175, System.identityHashCode(manager))
            return
        }
        val transId = clientStateData.transId!!
        val token = clientStateData.token!!
        val id = clientStateData.id!!.toLong()
        val biometricType = BiometricType.FINGER
        val provider = calibrationProvider.get()
        val environment = config.current?.user()?.id?.toString().orEmpty()
        val deviceCalibrationData: DeviceCalibrationData?
        try {
            val args = arrayOf<Any?>(environment)
            var method = ClassResolver.methodCache.get(-741927932)
            if (method == null) {
                method = (ClassResolver.resolve(
                    2560 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    View.combineMeasuredStates(0, 0) + 9,
                    (21597 - (android.os.Process.myPid() shr 22)).toChar()
                ) as Class<*>).getMethod("getCentere0LSkKk", String::class.java)
                ClassResolver.methodCache.put(-741927932, method)
            }
            deviceCalibrationData = (method as Method).invoke(provider, *args) as DeviceCalibrationData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val captureRequest = CaptureRequest<String>(transId, token, id, biometricType, null, deviceCalibrationData)
        val captureOptions = getRequestManager().getCaptureOptions()
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                captureService.capture(captureRequest, captureOptions)
            }
            // Same status handling as the activation flow, except that SUCCESS stores the returned
            // request through updateRequest and FAILURE passes the error code to reportFailure.
            val status = CaptureResult.dispatch(
                arrayOf(result), -542207783, 542207783,
                System.identityHashCode(result)
            ) as CaptureStatus
            when (status) {
                CaptureStatus.SUCCESS -> {
                    // On SUCCESS, data must be non-null; UI state is set from its action before
                    // the request manager stores it.
                    onRequestScanResult(result.data!! as ServiceRequest)
                    getRequestManager().updateRequest(result.data as ServiceRequest)
                }
                CaptureStatus.FAILURE -> {
                    val manager = getRequestManager()
                    val error = result.error!!
                    manager.reportFailure(error.Code)
                }
                else -> setUiState(ScanState.REQUEST_FAILURE)
            }
        }
    }

    private fun onRequestScanResult(request: ServiceRequest) {
        setUiState(
            when (request.requestInfo.action) {
                RequestAction.RETRY -> ScanState.REQUEST_FAILURE
                else -> ScanState.SUCCESS
            }
        )
    }

    private fun onActivationScanResult(clientStateData: ClientStateData) {
        setUiState(
            when (clientStateData.activationInfo?.action) {
                ActivationAction.RETRY -> ScanState.REQUEST_FAILURE
                else -> ScanState.SUCCESS
            }
        )
    }

    private fun toFingerHand(index: Int): BcmFingerHand {
        // Indices 1 to 5 map to the right thumb through pinky, and 6 to 10 to the left thumb
        // through pinky. For example, 8 gives the left middle finger, and any other value, such as
        // 0 or 11, gives the right index finger.
        return when (index) {
            1 -> BcmFingerHand(Hand.RIGHT, Finger.THUMB)
            2 -> BcmFingerHand(Hand.RIGHT, Finger.INDEX)
            3 -> BcmFingerHand(Hand.RIGHT, Finger.MIDDLE)
            4 -> BcmFingerHand(Hand.RIGHT, Finger.RING)
            5 -> BcmFingerHand(Hand.RIGHT, Finger.PINKY)
            6 -> BcmFingerHand(Hand.LEFT, Finger.THUMB)
            7 -> BcmFingerHand(Hand.LEFT, Finger.INDEX)
            8 -> BcmFingerHand(Hand.LEFT, Finger.MIDDLE)
            9 -> BcmFingerHand(Hand.LEFT, Finger.RING)
            10 -> BcmFingerHand(Hand.LEFT, Finger.PINKY)
            else -> BcmFingerHand(Hand.RIGHT, Finger.INDEX)
        }
    }

    companion object {
        /** Hidden call of the view model's member; key + inverseKey picks it: 0 the exit dialog's flag, 3 a new try, 4 leaving. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, inverseKey: Int, hash: Int): Any? {
            // Only args[0] is read and hash is ignored. The sum, not either key alone, selects the
            // member, so key 5 with inverseKey -2 calls retryScan. Sum 0 returns isSelected's
            // Boolean, the other two return Unit, and any other sum throws
            // IllegalArgumentException.
            val viewModel = args[0] as FingerprintScanViewModel
            return when (key + inverseKey) {
                0 -> viewModel.isSelected()
                3 -> viewModel.retryScan()
                4 -> viewModel.closeScan()
                else -> throw IllegalArgumentException("FingerprintScanViewModel has no member ${key + inverseKey}")
            }
        }
    }
}
