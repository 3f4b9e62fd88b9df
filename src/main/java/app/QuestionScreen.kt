/*
 * Renders one question step driven by QuestionViewModel: the question text, either a single-line
 * answer field or QuestionOptions, inline error lines, a Next button and a cancel path. The answer
 * text lives in the view model: the field reads it with getAnswer and writes it with updateAnswer.
 * Next hands the length limits and the derived digit count to submitAnswer, and the view model
 * decides which error lines are visible. The only local state is whether the exit dialog is open;
 * the cancel button and the system back key both open it, and confirming calls confirmExit.
 */
package app

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler as BackPressHandler
import app.AppButton as ActionButton
import app.DialogBrowserTimeOut as ConfirmDialog
import app.LocalAppSettings as LocalAppLanguage
import common.Language
import common.appColors
import o.DatePicker as QuestionOptions
import o.FieldErrorText as ErrorLine
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel

@Composable
fun QuestionScreen(
    descriptions: String,
    question: String,
    questionType: String,
    inputType: String,
    minimumLength: Long,
    maximumLength: Long,
    questionViewModel: QuestionViewModel
) {
    // Screen height in dp is read here so that the top spacer and the field height scale with the
    // device instead of using fixed sizes.
    val configuration = LocalConfiguration.current
    // Collected as Compose state, so a new value from the view model's flow recomposes the screen
    // and updates ToggleIcon.
    val showImage by questionViewModel.showImageFlow().collectAsState()

    val language = LocalAppLanguage.current

    // Every label below comes from this nested map, read as strings[section][key]. The !!
    // operators mean a missing section or key throws instead of showing a blank label.
    val strings = if (language.language == Language.AR) arabicStrings() else englishStrings()

    // Counts the decimal digits of minimumLength. For example, 500000000 becomes "500000000",
    // which gives 9. A minus sign is not counted, so -12 gives 2. Because remember has no keys,
    // the count is computed on first composition and then kept.
    val phoneDigitCount = remember {
        minimumLength.toString().count { it.isDigit() }
    }

    // Holds only whether the exit dialog is visible; the view model knows nothing of it until the
    // user confirms.
    var showExit by remember { mutableStateOf(false) }

    // The Surface supplies the background and default content colour. Its children, the Box and
    // ToggleIcon, are stacked in the same area.
    Surface(
        color = MaterialTheme.appColors.colors.background,
        contentColor = contentColorFor(MaterialTheme.appColors.colors.background)
    ) {
        // Three full-size Columns are layered in this Box: the header at the top, Next at the
        // bottom and the answer area centred. Children declared later are drawn above the earlier
        // ones.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This pushes the question down by a tenth of the screen height. On an 800dp-tall
                // screen that is 80dp.
                Spacer(
                    modifier = Modifier
                        .padding(top = (configuration.screenHeightDp * 0.1).dp)
                )

                // The colour is the content colour that matches the secondary button background,
                // not the surface colour used elsewhere.
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 4.dp),
                    text = question,
                    color = contentColorFor(MaterialTheme.appColors.secondaryButtonBackground),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )

                // Cancel Button
                TextButton(onClick = { showExit = true },) {
                    // The cancel button only opens the dialog. Leaving the flow happens through
                    // the dialog's confirm action.
                    Text(
                        text = strings["global"]!!["cancel"]!!,
                        color = MaterialTheme.appColors.colors.primary,
                        style = MaterialTheme.typography.h6
                    )
                }
            }

            // Next Button
            Column(
                modifier = Modifier.fillMaxSize().padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Whether the button is enabled is read from the view model on each recomposition.
                // Validation against the limits happens inside submitAnswer, which receives the
                // same phoneDigitCount that restricts the field.
                ActionButton(
                    enabled = questionViewModel.isNextEnabled(),
                    text = strings["global"]!!["next"]!!,
                    onClick = {
                        questionViewModel.submitAnswer(
                            questionType, inputType, minimumLength, maximumLength, phoneDigitCount
                        )
                    },
                    icon = null
                )
            }

            // Question Input Field with Error Messages
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = if (questionType == "QUESTION_INPUT") Alignment.Start else Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Only this question type gets a text field. Any other value falls through to
                // QuestionOptions, which takes the view model directly.
                if (questionType == "QUESTION_INPUT") {
                    Text(
                        modifier = Modifier.padding(start = 18.dp).padding(bottom = 8.dp),
                        text = descriptions,
                        color = MaterialTheme.appColors.colors.onSurface,
                        textAlign = TextAlign.Start
                    )

                    // The description, field, hint and error lines are stacked top to bottom and
                    // kept start-aligned.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Input field
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // The field is controlled: it always shows the view model's answer. An
                            // edit that the filter below rejects is therefore dropped, and the old
                            // text stays on screen.
                            BasicTextField(
                                value = questionViewModel.getAnswer(),
                                onValueChange = {
                                    // Non-text inputs accept digits only, up to the digit count of the minimum length
                                    if (inputType == "string" || it.length <= phoneDigitCount && TextUtils.isDigitsOnly(it)) {
                                        // Since && binds tighter than ||, a "string" input accepts
                                        // any text. Other inputs need both conditions. With a
                                        // count of 9, "05123" is accepted and "0512a" or a
                                        // ten-digit string is refused. isDigitsOnly returns true
                                        // for empty text, so the field can always be cleared.
                                        questionViewModel.updateAnswer(it)
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .background(MaterialTheme.appColors.fieldBackground, RoundedCornerShape(32.dp))
                                    .height((configuration.screenHeightDp * 0.06).dp),
                                textStyle = LocalTextStyle.current.copy(color = MaterialTheme.appColors.colors.onSurface),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = if (inputType != "string") KeyboardType.Number else KeyboardType.Text,
                                    imeAction = ImeAction.Done
                                ),
                                singleLine = true,
                                cursorBrush = SolidColor(MaterialTheme.appColors.colors.primary),
                                decorationBox = { innerTextField ->
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // For "mobile" the fixed prefix text is drawn before the
                                        // editable area. It is not part of the answer value.
                                        if (inputType == "mobile") {
                                            Text(
                                                text = "+966|",
                                                modifier = Modifier.padding(start = 8.dp),
                                                color = MaterialTheme.appColors.colors.onSurface,
                                                textAlign = TextAlign.Start
                                            )
                                        }
                                        // The weight lets the editable text take the remaining row
                                        // width after the optional prefix.
                                        Box(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                                            innerTextField()
                                        }
                                    }
                                }
                            )
                        }

                        // Phone hint
                        if (inputType == "mobile")
                            // This hint appears only for "mobile" input and sits under the field,
                            // above the error lines.
                            Text(
                                text = strings["absher_related"]!!["phone_hint"]!!,
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                                color = MaterialTheme.appColors.inactiveText,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.subtitle2
                            )

                        // Error messages

                        // Numeric length
                        val lengthError = questionViewModel.isNumericErrorShown()
                        // "mobile" and "long" build the same message around the digit count.
                        // "string" states both minimumLength and maximumLength. Any other input
                        // type falls back to the F031 text.
                        val lengthLabel = when(inputType) {
                            "mobile" -> {
                                strings["errors"]!!["ABSHER_NUMERIC_LENGTH_1"]!! + " " +
                                        phoneDigitCount + " " + strings["errors"]!!["ABSHER_NUMERIC_LENGTH_2"]!!
                            }
                            "long" -> {
                                strings["errors"]!!["ABSHER_NUMERIC_LENGTH_1"]!! + " " +
                                        phoneDigitCount + " " + strings["errors"]!!["ABSHER_NUMERIC_LENGTH_2"]!!
                            }
                            "string" -> {
                                strings["errors"]!!["ABSHER_INPUT_1"]!! + " " +
                                        minimumLength + " " + strings["errors"]!!["ABSHER_INPUT_2"]!! +
                                        " " + maximumLength + " " + strings["errors"]!!["ABSHER_INPUT_3"]!!
                            }
                            else -> {
                                // The generic F031 text is also the fallback for formatLabel, so
                                // unknown input types show the same message on both error lines.
                                strings["errors"]!!["F031"]!!
                            }
                        }

                        // ErrorLine receives the visibility flag and the text separately. The
                        // label is built on every recomposition, even while the flag hides it.
                        ErrorLine(lengthError, lengthLabel)

                        // Numeric format
                        val formatError = questionViewModel.isFormatErrorShown()
                        // Only "long" input gets a specific format message. All other types reuse
                        // F031.
                        val formatLabel = if (inputType == "long")
                            strings["errors"]!!["NUMERIC_INPUT_FORMAT"]!!
                        else
                            strings["errors"]!!["F031"]!!

                        // The format error is a second, independent line under the length error.
                        // Both can be shown at once if the view model reports both.
                        ErrorLine(formatError, formatLabel)
                    }
                } else {
                    // For choice-style questions, answer handling is delegated entirely to
                    // QuestionOptions with the shared view model.
                    QuestionOptions(questionViewModel)
                }
            }
        }

        // ToggleIcon is drawn outside the Box, inside the Surface. It reflects the showImage flag
        // and the rotation that the view model supplies.
        ToggleIcon(
            isMinimize = showImage,
            chevronRotation = questionViewModel.chevronRotation()
        )

        // Exit Dialog
        if (showExit) {
            // The title and message switch on isFastAccess: the back wording when it is true, the
            // cancel and end-process wording otherwise. Confirm calls confirmExit before closing
            // the dialog. Dismissing or tapping outside only closes it.
            ConfirmDialog(
                title = if (questionViewModel.isFastAccess()) strings["global"]!!["back"]!! else strings["global"]!!["cancel"]!!,
                message = if (questionViewModel.isFastAccess()) strings["alert"]!!["fastAccess"]!! else strings["alert"]!!["endProcess"]!!,
                onConfirm = {
                    questionViewModel.confirmExit()
                    showExit = false
                },
                onDismiss = { showExit = false },
                onDismissRequest = { showExit = false }
            )
        }
    }

    // This intercepts the system back key while the screen is composed. Back then opens the same
    // confirmation dialog as the cancel button instead of leaving the screen directly.
    BackPressHandler { showExit = true }
}
