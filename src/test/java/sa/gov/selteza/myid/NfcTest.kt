/*
 * Runs NfcActivity under Robolectric's NFC shadows and checks the location scan from button press
 * to result. start() turns NFC on, seeds an activated account with its stored token, and builds
 * the activity. scan() presses the start button and dispatches a mock tag. The App class supplies
 * the activity's component, so the activity talks to the same server whose NFC_REQUEST log the
 * tests read. Outcomes are read from the NFC text table's messages on screen, from the activity's
 * result code, and from that log.
 */
package sa.gov.selteza.myid

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import common.ArabicTexts
import o.ComponentProvider
import o.NfcActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The NFC location check as the drawer starts it (NfcActivity), with tags played through Robolectric's NFC shadows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NfcTest.App::class)
class NfcTest {
    /** The test's application holds the program's component (behind its check), which gives the activity its view model. */
    class App : Application(), ComponentProvider {
        /**
         * This is lazy, so the program's application is made only when the activity first asks for
         * its component.
         */
        private val program by lazy { AppBehindChecks.application() }
        override fun getComponent(): Any = program.component
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = AppBehindChecks.server()
    /**
     * These are the NFC screen's texts by key, so the assertions use the same table the screen
     * shows.
     */
    private val texts = ArabicTexts.getTexts()["NFC"]!!

    // An activated device: the server knows its token, and the app keeps it as the activation stored it.
    private fun start(): ActivityController<NfcActivity> {
        // getDefaultAdapter returns an adapter only when the package manager reports the NFC
        // feature, so the feature is set first.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
        server.addAccount("1000000001", "pw", "0500000001").apply { token = "tok"; activated = true }
        // commit() writes synchronously, so the token and ids are stored before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("HAWAITI", Context.MODE_PRIVATE).edit()
            .putString("TOKEN", "tok").putString("TRANS_ID", "T1").putString("ID", "7").commit()
        return Robolectric.buildActivity(NfcActivity::class.java).setup()
    }

    private fun scan(activity: NfcActivity, id: ByteArray, meanwhile: () -> Unit = {}) {
        compose.onNodeWithText(ArabicTexts.getTexts()["global"]!!["start"]!!).performClick()
        meanwhile()
        // The mock tag has no technologies and no extras, only its id bytes. Those reach the
        // server as uppercase hex, so 04 A1 B2 becomes 04A1B2.
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(Tag.createMockTag(id, IntArray(0), arrayOf<Bundle>(), 0L))
    }

    private fun shows(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTagAtAPostIsVerifiedAndTheDrawerIsToldToRefresh() {
        // Registers this tag id as a known post, so the scan below is verified.
        server.posts += "04A1B2"
        val controller = start()
        val activity = controller.get()
        // the screen left and come back to while it scans goes on scanning
        scan(activity, byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte())) { controller.pause().resume() }
        shows(texts["SCAN_SUCCEEDED"]!!)
        // A verified tag sets result code 100, while the failed and rejected scans in the next
        // test leave it at 0.
        assertEquals(100, shadowOf(activity).resultCode)
        val request = server.requests("NFC_REQUEST").single()
        assertEquals("04A1B2", request.get("content").asString)
        assertEquals("tok", request.get("token").asString)
    }

    @Test
    fun anUnknownTagFailsARevokedTokenIsInvalidAndNfcOffIsSaid() {
        val controller = start()
        scan(controller.get(), byteArrayOf(0x01))
        shows(texts["SCAN_FAILED"]!!)
        // Replacing the server's token makes the stored tok stale, so the next scan gets the
        // invalid-token message.
        server.accounts.values.single().token = "new"
        scan(controller.get(), byteArrayOf(0x01))
        shows(texts["TOKEN_INVALID"]!!)
        assertEquals(2, server.requests("NFC_REQUEST").size)
        assertEquals(0, shadowOf(controller.get()).resultCode)

        // The disabled state shows only after the resume, when the adapter is checked again.
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).setEnabled(false)
        controller.pause().resume()
        shows(texts["NOT_ENABLED"]!!)
    }
}
