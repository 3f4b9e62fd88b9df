/*
 * Draws a date entry row of three rounded boxes split by slashes: two tappable boxes open a modal
 * bottom sheet, and a third takes a typed year. The first two boxes pick labels from the string
 * arrays at an index from the view model, showing real labels when isSet() is true and hint labels
 * otherwise. Each tap clears keyboard focus and writes focusState, true for the first box and
 * false for the second, before showing the sheet. Typed year text is stored in the view model
 * through setText.
 */
package o

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.text.NumberFormat

import kotlinx.coroutines.launch

import common.appColors
import kotlinx.coroutines.CoroutineScope as SheetScope
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

/**
 * Takes all inputs as constructor values. months and hintMonths must each have an entry at
 * viewModel.index(), and days and dayOfMonthLabel must each have one at the index that dispatch
 * returns.
 */
internal class DatePickerFields(
  private val configuration: Configuration,
  private val focusManager: FocusManager,
  private val focusState: MutableState<Boolean>,
  private val cancelCallback: SheetScope,
  private val sheetState: ModalBottomSheetState,
  private val viewModel: QuestionViewModel,
  private val months: Array<String>,
  private val hintMonths: Array<String>,
  private val days: Array<String>,
  private val dayOfMonthLabel: Array<String>,
  private val yearWithEID: String,
  private val yearHintWithEID: String,
  private val formatter: NumberFormat,
) {
  /**
   * Because this is an operator invoke, an instance is called like a composable function, for
   * example fields(), from inside a composition.
   */
  @Composable
  operator fun invoke() {
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
    // Each box is sized from the screen. On a 400 by 800 dp screen it is 100 dp wide and 40 dp
    // tall, so the three boxes fill three quarters of the width before the slashes and padding.
    Box(
      modifier = Modifier
        .width((configuration.screenWidthDp * 0.25).dp)
        .height((configuration.screenHeightDp * 0.05).dp)
        .clip(RoundedCornerShape(8.dp))
        .background(color = MaterialTheme.appColors.fieldBackground)
        .composed {
          // composed gives remember a composition to run in, so the interaction source survives
          // recomposition. A null indication removes the press ripple.
          clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
          ) {
            // Clearing focus first takes focus away from the year field before the sheet covers
            // the row.
            focusManager.clearFocus()
            // true records that the first box opened the sheet, while the second box writes false.
            focusState.value = true
            // show() is a suspend call that runs while the sheet animates, so it is launched on
            // the given scope instead of being called in the click handler.
            cancelCallback.launch { sheetState.show() }
          }
        },
      contentAlignment = Alignment.Center
      ) {
      // isSet() switches between real and hint labels at the same index; for example, index 2
      // shows months[2] or hintMonths[2].
      Text(
        text = if (viewModel.isSet()) months[viewModel.index()] else hintMonths[viewModel.index()],
        color = MaterialTheme.appColors.material.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5
      )
      }
    // The separator is plain text and takes no input.
    Text(
      text = "/",
      modifier = Modifier.padding(horizontal = 8.dp),
      color = MaterialTheme.appColors.textColor,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2
    )
    Box(
      modifier = Modifier
        .width((configuration.screenWidthDp * 0.25).dp)
        .height((configuration.screenHeightDp * 0.05).dp)
        .clip(RoundedCornerShape(8.dp))
        .background(color = MaterialTheme.appColors.fieldBackground)
        .composed {
          clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
          ) {
            // This runs the same sequence as the first box, and only the flag value differs.
            focusManager.clearFocus()
            // The month field opens the sheet on the month grid.
            focusState.value = false
            cancelCallback.launch { sheetState.show() }
          }
        },
      contentAlignment = Alignment.Center
      ) {
      // The day index is read through the view model's indirect accessor.
      Text(
        text = if (viewModel.isSet()) days[(QuestionViewModel.dispatch(arrayOf<Any>(viewModel),
          -2118195865, 2118195869, System.identityHashCode(viewModel)) as Int)]
        else dayOfMonthLabel[(QuestionViewModel.dispatch(arrayOf<Any>(viewModel),
          -2118195865, 2118195869, System.identityHashCode(viewModel)) as Int)],
        color = MaterialTheme.appColors.material.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5
      )
      }
    Text(
      text = "/",
      modifier = Modifier.padding(horizontal = 8.dp),
      color = MaterialTheme.appColors.textColor,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2
    )
    // This box has no click handler, so all input comes from the text field layered inside it.
    Box(
      modifier = Modifier
        .width((configuration.screenWidthDp * 0.25).dp)
        .height((configuration.screenHeightDp * 0.05).dp)
        .clip(RoundedCornerShape(8.dp))
        .background(color = MaterialTheme.appColors.fieldBackground),
      contentAlignment = Alignment.Center
      ) {
      Text(
        text = when {
          // Empty text shows a fixed label chosen by isSet() instead of a number, drawn at 0.2
          // alpha.
          viewModel.text().isEmpty() -> if (viewModel.isSet()) yearWithEID else yearHintWithEID
          // When a value is set and text is present, the digits are parsed to a Long and shown
          // through formatter, so the display follows its settings. Otherwise the raw typed text
          // is shown.
          viewModel.isSet() -> formatter.format(viewModel.text().toLong())
          else -> viewModel.text()
        },
        color = if (viewModel.text().isEmpty()) MaterialTheme.appColors.textColor.copy(
          alpha = 0.2f
        ) else MaterialTheme.appColors.material.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h5
      )
      // Invisible field on top that takes the typed year; the Text above shows it.
      TextField(
        value = viewModel.text(),
        onValueChange = { viewModel.setText(it) },
        label = null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        maxLines = 1,
        colors = TextFieldDefaults.textFieldColors(
          textColor = Color.Transparent,
          backgroundColor = Color.Transparent,
          cursorColor = Color.Transparent,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent
        )
      )
      }
    }
  }
}
