/*
 * Draws the PIN confirmation step and wires its inputs to a Hilt-provided view model. The public
 * entry gets the model and passes it, with the navigator, to a private overload that builds the
 * layout. That layout is a header, an instruction line, a back button, a loading indicator, and a
 * numpad that sends digit and delete events to the model. An error dialog drawn over the column
 * reads model.locked and model.token. The on-screen back button and the system back key both
 * navigate to Routes.backTarget().
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.LocalAppSettings as LocalLanguage
import app.Navigator
import common.ArabicTexts
import common.DefaultTexts
import common.Language
import common.Routes
import common.appColors
import sa.gov.selteza.myid.viewmodels.activationViewModels.PinConfirmationViewModel

/**
 * Public entry point: looks up the view model itself, so callers only supply the navigator.
 */
@Composable
fun PinConfirmationScreen(navigator: Navigator) {
    // hiltViewModel() returns the same instance across recompositions for the current owner, so
    // PIN state is not reset on each redraw.
    val model: PinConfirmationViewModel = hiltViewModel()
    PinConfirmationScreen(model = model, navigator = navigator)
    // Intercepts the system back key so it goes to the same target as the on-screen button, not
    // the default pop.
    BackHandler {
        navigator.controller.navigate(Routes.backTarget())
    }
}

/**
 * Takes the model as a parameter, keeping layout separate from the Hilt lookup above.
 */
@Composable
private fun PinConfirmationScreen(
    model: PinConfirmationViewModel,
    navigator: Navigator
) {
    // Texts follow the selected app language
    val s = if (LocalLanguage.current.language == Language.AR) ArabicTexts.getTexts() else DefaultTexts.getTexts()
    Surface(
        color = MaterialTheme.appColors.material.background,
        contentColor = contentColorFor(MaterialTheme.appColors.material.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each !! throws NullPointerException if the key is missing from the chosen language's
            // text map, so every key must exist in both maps.
            Text(
                text = s["pinConfirm"]!!["header"]!!,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.appColors.material.primary,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
            )
            Text(
                text = s["pinConfirm"]!!["instruction"]!!,
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.appColors.textColor,
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center,
            )
            // navigate() pushes Routes.backTarget() as a new destination instead of popping this
            // screen.
            TextButton(onClick = { navigator.controller.navigate(Routes.backTarget()) }) {
                Text(
                    text = s["global"]!!["back"]!!,
                    color = MaterialTheme.appColors.material.primary,
                    style = MaterialTheme.typography.h6
                )
            }
            // Recomposes whenever model.busy changes, since the value is read during composition.
            LoadingIndicator(model.busy)
            // Each digit pressed goes to the view model, and the back key deletes the last one.
            Numpad({ model.addDigit(it) }, { model.deleteDigit() })
        }
        // The dialog sits outside the Column, so it does not push the column's content down; its
        // visibility comes from model.locked.
        StatusDialog(
            model.locked,
            DialogData(
                type = DialogType.ERROR,
                onDismiss = {
                    // Passes the view model and false through the view model's static dispatcher
                    PinConfirmationViewModel.dispatch(
                        arrayOf<Any>(model, false),
                        368295383,
                        -368295382,
                        System.identityHashCode(model)
                    )
                },
                message = model.token
            )
        )
    }
}
