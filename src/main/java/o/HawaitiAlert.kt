/*
 * Shows a themed modal dialog with a centred title, a message and one or two buttons, whose labels
 * come from the Arabic or the default text table depending on the language in the current app
 * settings. The caller supplies all behaviour through three callbacks: confirm, cancel and
 * dismiss. With isUpdate set, the dialog shows a single primary-coloured confirm button labelled
 * from "Update"; otherwise it shows a yes button in the error colour and a no button.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.LocalAppSettings as LocalLanguage
import common.ArabicTexts
import common.DefaultTexts
import common.Language as AppLanguage
import common.appColors

/**
 * Every label lookup uses !!, so the chosen text table must contain a "global" map with "Update",
 * "yes" and "no", or composition throws a NullPointerException.
 */
@Composable
fun HawaitiAlert(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    isUpdate: Boolean = false
){
    // Button labels follow the app language chosen by the user
    val labels = if (LocalLanguage.current.language == AppLanguage.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
    // The same shape is used for clipping, for the border and for the dialog itself, so the
    // outline follows the rounded corners.
    val shape = RoundedCornerShape(16.dp)
    // Clip comes before background so the colour is painted only inside the rounded corners; the
    // border is drawn on top of it.
    val modifier = Modifier
        .clip(shape)                                 // Apply clip shape
        .background(MaterialTheme.appColors.colors.background) // Apply background color
        .border(1.5.dp, SolidColor(MaterialTheme.appColors.colors.primary), shape)
    // Title and message are laid out in the buttons slot, so this Column is the dialog's whole
    // content.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                Text(text = title , modifier = Modifier.padding(horizontal = 16.dp , vertical = 8.dp), textAlign = TextAlign.Center, color = MaterialTheme.appColors.textColor , style = MaterialTheme.typography.h5)
                Text(text = message , modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), textAlign = TextAlign.Center, color = MaterialTheme.appColors.textColor , style = MaterialTheme.typography.h6)
                // An empty Spacer with bottom padding adds a 24dp vertical gap before the buttons.
                Spacer(Modifier.padding(bottom = 24.dp))
                Row(
                    modifier = Modifier.padding(bottom = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Both buttons get the same weight, so they share the row's space equally; in
                    // update mode this button is the only weighted child and takes all of it.
                    HawaitiButton(
                        modifier = Modifier.weight(0.25f).padding(horizontal = 16.dp),
                        onClick = onConfirm,
                        text = if (isUpdate) labels["global"]!!["Update"]!! else labels["global"]!!["yes"]!!,
                        backgroundColor = if (isUpdate) MaterialTheme.appColors.colors.primary else MaterialTheme.appColors.colors.error,
                        shape = RoundedCornerShape(12.dp)
                    )
                    // With isUpdate true there is no cancel button, so onCancel is never called
                    // and closing the dialog goes only through onDismiss.
                    if (!isUpdate){
                        // No backgroundColor is passed, so HawaitiButton uses its own default
                        // here.
                        HawaitiButton(
                            modifier = Modifier.weight(0.25f).padding(horizontal = 16.dp),
                            onClick = onCancel,
                            text = labels["global"]!!["no"]!!,
                            shape = RoundedCornerShape(12.dp)
                        )
                    }
                }
            }

        },
        modifier = modifier,
        shape = shape
    )
}
