/*
 * Shows one centred status message for the current BleState. The text comes from the Arabic or
 * English string table, picked by the language in LocalAppLanguage.
 */
package o

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.LocalAppSettings as LocalAppLanguage
import app.arabicStrings as arabicTexts
import app.englishStrings as englishTexts
import common.Language as AppLanguage
import common.appColors

@Composable
fun BleInstructions(state: BleState) {
    val tasksMap = if (LocalAppLanguage.current.language == AppLanguage.AR) arabicTexts() else englishTexts()
    // The BLE section and every key below use !!, so a table missing any of them throws a
    // NullPointerException during composition instead of showing blank text.
    val texts = tasksMap["BLE"]!!
    // The when covers every BleState value, so adding an enum value fails to compile until it is
    // given a key here.
    val description = when(state) {
        BleState.IDLE -> texts["SCAN_INSTRUCTIONS"]!!
        BleState.SCANNING -> texts["SCANNING"]!!
        BleState.LOADING -> texts["SCAN_LOADING"]!!
        BleState.SUCCESS -> texts["SCAN_SUCCEEDED"]!!
        BleState.FAILURE -> texts["SCAN_FAILED"]!!
        BleState.NFC_NOT_ENABLED -> texts["NOT_ENABLED"]!!
        BleState.PERMISSIONS_DENIED -> texts["PERMISSIONS_DENIED"]!!
        BleState.BLUETOOTH_DISABLED -> texts["BLUETOOTH_DISABLED"]!!
        BleState.LOCATION_DISABLED -> texts["LOCATION_DISABLED"]!!
    }
    Text(
        text = description, style = MaterialTheme.typography.h1,
        color = MaterialTheme.appColors.material.onBackground,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 8.dp),
        lineHeight = 30.sp
    )
}
