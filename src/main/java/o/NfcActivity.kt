/*
 * An activity that shows the NFC screen and reads tags in reader mode while in the foreground.
 * Scan state lives in the view model: onResume maps the adapter's presence and switch onto it and
 * restarts a running scan, onPause stops reading, and each tag found ends reading and sends its id
 * to the server.
 */
package o

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import app.ComponentManager
import app.NFCScreen
import app.TranslatorLocal
import common.AppTheme
import common.LocaleConfig
import common.SettingsRepository
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import sa.gov.selteza.myid.viewmodels.authViewModels.NFCViewModel

/**
 * The location check by tag that the drawer's NFC item starts (NfcViewAction): the NFC screen, and the reader
 * that hands each tag found to the view model, which sends its content to the server. A verified tag sets the
 * result 100, on which the drawer refreshes the requests.
 */
class NfcActivity : ComponentActivity(), ComponentProvider, NfcAdapter.ReaderCallback {
    private val componentManager = ComponentManager(this)
    private val model: NFCViewModel by viewModels()
    /**
     * Stays null on devices without NFC, which onResume shows as NFC_UNSUPPORTED.
     */
    private var adapter: NfcAdapter? = null

    override fun getComponent(): Any = componentManager.component

    // Its view models come from the app's component, as a Hilt activity's do.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = NfcAdapter.getDefaultAdapter(this)
        // The language is read once here; a later change shows only after the activity is created
        // again.
        val language = SettingsRepository(this).getLanguage()
        setContent {
            CompositionLocalProvider(TranslatorLocal.getLocalTranslator() provides LocaleConfig(language)) {
                AppTheme(isSystemInDarkTheme()) { NFCScreen(model, ::startScan, ::finish) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // NFC may have been switched on or off while the screen was away.
        model.state = when {
            adapter == null -> NfcState.NFC_UNSUPPORTED
            !adapter!!.isEnabled -> NfcState.NOT_ENABLED
            // Once NFC is present and on, an unsupported or off state falls back to IDLE; any
            // other state is kept.
            model.state == NfcState.NFC_UNSUPPORTED || model.state == NfcState.NOT_ENABLED -> NfcState.IDLE
            else -> model.state
        }
        // Reader mode was turned off in onPause, so a scan in progress is started again.
        if (model.state == NfcState.SCANNING) startScan()
    }

    override fun onPause() {
        adapter?.disableReaderMode(this)
        super.onPause()
    }

    private fun startScan() {
        // While a request is in flight (LOADING), no new scan starts.
        if (model.state == NfcState.LOADING) return
        model.state = NfcState.SCANNING
        adapter?.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V, null)
    }

    /** A tag found: its id is the content the server checks. */
    override fun onTagDiscovered(tag: Tag) {
        // Each id byte becomes two upper-case hex digits: bytes 0x04, 0xA1, 0x0F give 04A10F.
        val content = tag.id.joinToString("") { "%02X".format(it) }
        // The reader callback does not run on the main thread, so the adapter and view model are
        // touched on the UI thread.
        runOnUiThread {
            // Reading stops after the first tag, so one tag leads to one request.
            adapter?.disableReaderMode(this)
            model.sendNfcRequest(content) { result ->
                if (result.status == ResultStatus.SUCCESS) setResult(100)
            }
        }
    }
}
