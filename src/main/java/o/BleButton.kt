/*
 * Renders a bottom-aligned button whose enabled flag, colour, click action and label all follow
 * the BLE state of a BleViewModel. The state is fetched by calling BleViewModel.readState with the
 * model and the same fixed arguments each time it is needed, and the result is cast to BleState. A
 * LaunchedEffect keyed on that state rewrites a remembered label.
 */
package o

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.AppButton
import app.LocalAppSettings as LocalLanguage
import common.ArabicTexts
import common.DefaultTexts
import common.Language as ResourceFont
import common.appColors
import sa.gov.selteza.myid.viewmodels.authViewModels.BleViewModel

@Composable
fun BleButton(model: BleViewModel) {

    // Picks the text table by the current language setting: AR selects the Arabic table and any
    // other value selects the default one. The lookups below use !!, so a missing section or key
    // throws.
    val enterInPayId = if (LocalLanguage.current.language == ResourceFont.AR) ArabicTexts.getTexts()
    else DefaultTexts.getTexts()

    // Remembered so the label survives recomposition. It starts at the start text and only the
    // effect below changes it; the click handler never does.
    val text = remember { mutableStateOf(enterInPayId["global"]!!["start"]!!) }
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // Disabled whenever readState returns LOADING. The background uses the accent colour
            // for SCANNING and LOADING and the primary colour for every other state.
            AppButton(
                modifier = Modifier.weight(0.5f).padding(horizontal = 16.dp, vertical = 32.dp),
                enabled = (BleViewModel.readState(
                    arrayOf(model), -764195809, 764195809, System.identityHashCode(model)
                ) != BleState.LOADING),
                onClick = {
                    when (BleViewModel.readState(
                        arrayOf(model), -764195809, 764195809, System.identityHashCode(model)
                    ) as BleState) {

                        BleState.PERMISSIONS_DENIED -> {
                            // Opens the system app-details screen for this package, where the user
                            // can grant the permissions that were denied.
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", context.packageName, null)
                            }.also { context.startActivity(it) }
                        }

                        // After a failure a click calls retry instead of toggling the scan.
                        BleState.FAILURE -> {
                            model.retry()
                        }

                        // Every other listed state, BLUETOOTH_DISABLED included, toggles scanning;
                        // a value outside these cases does nothing.
                        BleState.IDLE,
                        BleState.SCANNING,
                        BleState.BLUETOOTH_DISABLED,
                        BleState.LOADING,
                        BleState.SUCCESS -> {
                            model.toggleScan()
                        }

                        else -> {}
                    }
                },
                text = text.value,
                icon = null,
                shape = RoundedCornerShape(12.dp),
                backgroundColor = when (BleViewModel.readState(
                    arrayOf(model), -764195809, 764195809, System.identityHashCode(model)
                ) as BleState) {
                    BleState.SCANNING,
                    BleState.LOADING -> MaterialTheme.appColors.accentColor

                    else -> MaterialTheme.appColors.colors.primary
                }
            )
        }
    }
    // The effect is keyed on the state value, so it restarts whenever readState returns a
    // different value. LOADING, SUCCESS and BLUETOOTH_DISABLED leave the label as it was, so
    // SCANNING followed by LOADING keeps showing the cancel text.
    LaunchedEffect(BleViewModel.readState(
        arrayOf(model), -764195809, 764195809, System.identityHashCode(model)
    )) {
        when (BleViewModel.readState(
            arrayOf(model), -764195809, 764195809, System.identityHashCode(model)
        ) as BleState) {
            BleState.IDLE -> text.value =
                enterInPayId["global"]!!["start"]!!

            BleState.PERMISSIONS_DENIED -> text.value =
                enterInPayId["global"]!!["toSettings"]!!

            BleState.SCANNING -> text.value =
                enterInPayId["global"]!!["cancel"]!!

            BleState.FAILURE -> text.value =
                enterInPayId["global"]!!["retry"]!!

            else -> {}
        }
    }

}
