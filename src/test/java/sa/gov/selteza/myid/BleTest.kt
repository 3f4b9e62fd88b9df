package sa.gov.selteza.myid

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import common.ArabicTexts
import o.LocationVerificationBleScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The drawer's location verification body composed as the drawer composes it (in DRAWER_VIEW's scope, in
 * MainActivity's context), with the Bluetooth, location and permission states and the beacons played through
 * Robolectric's shadows, against the server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BleTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val server = AppBehindChecks.server()
    private val texts = ArabicTexts.getTexts()["BLE"]!!
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun ready() {
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // An activated device: the server knows its token, and the app keeps it as the activation stored it.
        server.addAccount("1000000001", "pw", "0500000001").apply { token = "tok"; activated = true }
        app.getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", "tok").putString("TRANS_ID", "T1").putString("ID", "7").commit()
    }

    private fun open() {
        val activity = AppBehindChecks.mainActivity(AppBehindChecks.application())
        // The idle animation holds its first frame by playing at speed 0, which never ends: the test moves the clock.
        compose.mainClock.autoAdvance = false
        lateinit var navController: NavHostController
        var drawer by mutableStateOf<NavBackStackEntry?>(null)
        compose.setContent {
            AppBehindChecks.Start(activity) { navController = it }
            drawer?.let {
                CompositionLocalProvider(LocalContext provides activity, LocalViewModelStoreOwner provides it) {
                    LocationVerificationBleScreen(true, {}, {})
                }
            }
        }
        compose.runOnUiThread {
            navController.navigate("DRAWER_VIEW")
            drawer = navController.getBackStackEntry("DRAWER_VIEW")
        }
        shows(texts["SCAN_INSTRUCTIONS"]!!)
    }

    private fun shows(text: String) = compose.waitUntil(30_000) {
        compose.mainClock.advanceTimeByFrame()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    // The button's label follows the state a frame later.
    private fun press(label: String) = ArabicTexts.getTexts()["global"]!![label]!!.let { shows(it); compose.onNodeWithText(it).performClick() }

    private fun scanFinds(vararg addresses: String) = shadowOf(adapter.bluetoothLeScanner).let { scanner ->
        press("start")
        shows(texts["SCANNING"]!!)
        compose.waitUntil(10_000) { scanner.scanCallbacks.isNotEmpty() }
        for (address in addresses) scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(ByteArray(0)), -50, 0L))
        scanner.scanCallbacks.single()
    }

    @Test
    fun theBeaconAtAPostIsVerifiedThoughAnotherDeviceIsFoundFirst() {
        server.posts += "AA:BB:CC:DD:EE:01"
        open()
        scanFinds("AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:01")
        shows(texts["SCAN_SUCCEEDED"]!!)
        val requests = server.requests("BLE_REQUEST")
        assertEquals(listOf("AA:BB:CC:DD:EE:02", "AA:BB:CC:DD:EE:01"), requests.map { it.get("content").asString })
        assertEquals("tok", requests.last().get("token").asString)
    }

    @Test
    fun anUnknownBeaconLeavesTheScanRunningAndAFailedScanChecksBluetoothAndLocation() {
        open()
        val callback = scanFinds("AA:BB:CC:DD:EE:02")
        compose.waitUntil(10_000) { server.requests("BLE_REQUEST").size == 1 }
        shows(texts["SCANNING"]!!)
        callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)
        shows(texts["SCAN_FAILED"]!!)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
        press("retry")
        shows(texts["BLUETOOTH_DISABLED"]!!)
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        press("retry")
        shows(texts["LOCATION_DISABLED"]!!)
        assertEquals(1, server.requests("BLE_REQUEST").size)
    }

    @Test
    fun deniedPermissionsLeadToTheAppsSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        open()
        shows(texts["PERMISSIONS_DENIED"]!!)
        press("toSettings")
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
