package sa.gov.selteza.myid.viewmodels.authViewModels

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApiRepository
import app.DeviceRequest
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.BleState
import o.ErrorCode
import o.NfcSessionStore
import o.ResultStatus

/**
 * The location check by beacon: the Bluetooth, location and permission states as the BLE client (RxAndroidBle)
 * reads them, a scan for the post's beacon, and each device found sent with the stored activation's token until the
 * server knows one as the beacon.
 */
class BleViewModel @Inject constructor(
    private val sessionStore: NfcSessionStore,
    private val api: ApiRepository,
    private val context: Context
) : ViewModel() {
    private val client by lazy { RxBleClient.create(context) }
    private var scan: Disposable? = null
    /** The devices found go to the server one at a time. */
    private val sending = Mutex()

    var state by mutableStateOf(BleState.IDLE)
        private set

    /** Whether Bluetooth is on, which the animation shows. */
    var bluetoothOn by mutableStateOf(false)
        private set

    /** Reads the Bluetooth, location and permission states; a state that now allows a scan is idle again. */
    fun checkStates() {
        val clientState = client.state
        bluetoothOn = clientState != RxBleClient.State.BLUETOOTH_NOT_ENABLED && clientState != RxBleClient.State.BLUETOOTH_NOT_AVAILABLE
        state = when (clientState) {
            RxBleClient.State.BLUETOOTH_NOT_AVAILABLE, RxBleClient.State.BLUETOOTH_NOT_ENABLED -> BleState.BLUETOOTH_DISABLED
            RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> BleState.PERMISSIONS_DENIED
            RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> BleState.LOCATION_DISABLED
            else -> if (state in BLOCKED) BleState.IDLE else state
        }
    }

    /** Starts a scan, or stops the one running. */
    fun toggleScan() {
        if (state == BleState.LOADING) return
        if (scan != null) {
            stopScan()
            state = BleState.IDLE
            return
        }
        checkStates()
        if (state in BLOCKED) return
        state = BleState.SCANNING
        scan = client.scanBleDevices(ScanSettings.Builder().build()).map { it.bleDevice.macAddress }.distinct().subscribe(
            { address -> viewModelScope.launch { sending.withLock { if (scan != null) verify(address) } } },
            { viewModelScope.launch { stopScan(); checkStates(); if (state !in BLOCKED) state = BleState.FAILURE } }
        )
    }

    fun retry() {
        state = BleState.IDLE
        toggleScan()
    }

    private fun stopScan() {
        scan?.dispose()
        scan = null
    }

    /** A device found goes to the server with the activation's token; one the server does not know leaves the scan running. */
    private suspend fun verify(beacon: String) {
        val token = sessionStore.tokenSource?.fetchToken()
        if (token?.token == null || token.id == null) {
            stopScan()
            state = BleState.FAILURE
            return
        }
        state = BleState.LOADING
        val request = DeviceRequest(beacon, token.token!!, sessionStore.serverKeys, token.id!!.toLong())
        val result = withContext(Dispatchers.IO) { api.sendBleRequest(request) }
        if (result.status == ResultStatus.FAILURE && result.error?.Code != ErrorCode.B031 && scan != null) {
            state = BleState.SCANNING
            return
        }
        stopScan()
        state = if (result.status == ResultStatus.SUCCESS) BleState.SUCCESS else BleState.FAILURE
    }

    override fun onCleared() = stopScan()

    companion object {
        private val BLOCKED = setOf(BleState.BLUETOOTH_DISABLED, BleState.PERMISSIONS_DENIED, BleState.LOCATION_DISABLED)

        /** Hidden call of a view model's member; key + inverseKey picks it: 0 is the state. */
        @JvmStatic
        fun readState(args: Array<out Any?>, key: Int, inverseKey: Int, hash: Int): Any? = when (key + inverseKey) {
            0 -> (args[0] as BleViewModel).state
            else -> throw IllegalArgumentException("BleViewModel has no member ${key + inverseKey}")
        }
    }
}
