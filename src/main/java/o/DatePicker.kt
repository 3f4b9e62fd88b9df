/*
 * Renders a date entry screen whose calendar choice and date values live in a QuestionViewModel,
 * with a modal bottom sheet that shows either a month grid or a day grid. It picks localized
 * labels from the app language, works out the current Gregorian and Hijri years, then draws a
 * two-button calendar switch above the date fields. The switch calls setRtl on the model, and
 * isRtl decides which button is highlighted, the layout direction of the fields, and whether the
 * grids use Arabic-Indic or western digits. The sheet state, coroutine scope and isYearTapped flag
 * are passed to DatePickerFields, which opens the sheet and chooses the grid; a tap in a grid
 * reports back through onMonthSelected or onDaySelected.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.LocalAppSettings
import common.Language
import common.appColors
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * This file contains the composable function of the date picker.
 */

/**
 * This is the composable function of the date picker.
 * @param model The question view model of the date question.
 */
@Composable
fun DatePicker(
    model: QuestionViewModel
) {

    //localized texts of the current language
    val state = if (LocalAppSettings.current.language == Language.AR) arabicTexts() else defaultTexts()

    //checks if the bottom sheet is hidden, shown, or partially shown
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    //a coroutine scope used to show and hide the bottom sheet
    val coroutineScope = rememberCoroutineScope()

    //whether the sheet lists the days instead of the months
    val isYearTapped = remember { mutableStateOf(false) }

    //Number format
    val format = NumberFormat.getInstance(Locale("ar", "SA"))
    // Grouping is off so a four-digit year prints as one run of digits with no thousands
    // separator.
    format.isGroupingUsed = false

    //a temp date for hijri year
    // Create today as a Date object
    val date = Date() // Current date and time
    // Only the year is needed from each calendar, so one pattern serves both the legacy
    // SimpleDateFormat and the java.time formatter.
    val pattern = "yyyy" // Format for the year

    // Gregorian year formatter
    val gDf = SimpleDateFormat(pattern, Locale.getDefault())
    // Formats with the device default locale, so the digits in gYear follow the device settings,
    // not the app language.
    val gYear = gDf.format(date) // Get the current Gregorian year as a String

    // Hijri year formatter
    val hDf = DateTimeFormatter.ofPattern(pattern, Locale("ar", "SA"))
    // HijrahDate.now() converts today into the Hijrah calendar, so this year number differs from
    // gYear; formatting uses the ar-SA locale.
    val hYear = hDf.format(HijrahDate.now()) // Get the current Hijri year as a String

    // Turns the Hijri year string into a number and formats it again with the grouping-free ar-SA
    // NumberFormat; toLong needs hYear to be a string it can parse, or it throws
    // NumberFormatException.
    val hYearAr = format.format(hYear.toLong())

    // Screen width and height in dp size the grabber bar, the grids and the calendar switch as
    // fractions of the screen, so they scale with the device and are recomputed when the
    // configuration changes.
    val cfg = LocalConfiguration.current

    //focus manager
    val focusManager = LocalFocusManager.current

    //close the sheet on back press
    BackHandler(enabled = sheetState.isVisible) {
        // hide() is a suspend function, so it runs in the remembered scope and not straight from
        // the callback; the handler is on only while the sheet is visible, so other back presses
        // pass through.
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    //month and day numbers in arabic digits
    val months = arrayOf("١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩", "١٠", "١١", "١٢")
    // Has 31 entries, the longest month, and the day grid always shows all of them whatever month
    // is chosen.
    val days = arrayOf(
        "١", "٢", "٣", "٤", "٥", "٦", "٧", "٨", "٩", "١٠",
        "١١", "١٢", "١٣", "١٤", "١٥", "١٦", "١٧", "١٨", "١٩",
        "٢٠", "٢١", "٢٢", "٢٣", "٢٤", "٢٥", "٢٦", "٢٧", "٢٨",
        "٢٩", "٣٠", "٣١"
    )
    //month and day numbers in western digits
    val dictionary = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    // Same order and length as days, so position i names the same day in both arrays; for example,
    // index 9 is the tenth day in each. The grid can switch digit sets with isRtl and a position
    // keeps its meaning.
    val dictionary1 = arrayOf(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30",
        "31"
    )

    // Both top corners come out at 16 dp, because topStart uses the same value as this literal;
    // the bottom corners stay square.
    val radius = 16.dp

    //the shape of the bottom sheet
    val sheetShape =
        RoundedCornerShape(
            topStart = 16.dp,
            topEnd = radius
        )

    // The sheet content and the screen content share sheetState; the screen opens the sheet only
    // through the state passed to DatePickerFields.
    ModalBottomSheetLayout(
        sheetContent = {
            //make the sheet bottom half sheet only
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer and the 8 dp tall divider, 30 percent of the screen wide with
                // rounded ends, make the grabber bar at the top of the sheet.
                Spacer(modifier = Modifier.padding(top = 8.dp))
                Divider(
                    modifier = Modifier
                        .height(8.dp)
                        .width((cfg.screenWidthDp * 0.3).dp)
                        .clip(RoundedCornerShape(8.dp))
                )
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // isYearTapped true means the sheet lists days and false means months, so the
                // heading and the grid below always change together.
                val str = if (isYearTapped.value) {
                    // The !! operators throw if the language table lacks the global group or the
                    // key, so each table must define Day and Month.
                    state["global"]!!["Day"]!!
                } else {
                    state["global"]!!["Month"]!!
                }
                Text(
                    text = str,
                    color = MaterialTheme.appColors.colors.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                Spacer(modifier = Modifier.padding(vertical = 4.dp))
                // Only one grid is composed at a time. Both are 90 percent of the screen wide and
                // 35 percent high, which fits inside the 40 percent sheet column.
                if (isYearTapped.value) {
                    // count comes from days.size, 31, which equals dictionary1.size, so it matches
                    // whichever array is shown; the tapped value goes straight to the model.
                    PickerGrid(
                        size = DpSize((cfg.screenWidthDp * 0.9).dp, (cfg.screenHeightDp * 0.35).dp),
                        count = days.size,
                        items = if (model.isRtl()) days else dictionary1,
                        onItemClick = { model.onDaySelected(it) }
                    )
                } else {
                    // count is 12, the size of both months and dictionary, so either digit set
                    // fills the grid exactly.
                    PickerGrid(
                        size = DpSize((cfg.screenWidthDp * 0.9).dp, (cfg.screenHeightDp * 0.35).dp),
                        count = months.size,
                        items = if (model.isRtl()) months else dictionary,
                        onItemClick = { model.onMonthSelected(it) }
                    )
                }
            }
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The full-width outer row centres the calendar switch and leaves 12 dp between it
                // and the fields.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //calendar switch
                    Row(
                        modifier = Modifier
                            .height((cfg.screenHeightDp * 0.05).dp)
                            .width((cfg.screenWidthDp * 0.5).dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.appColors.secondaryButtonBackground),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //arabic calendar
                        Box(
                            modifier = Modifier
                                .height((cfg.screenHeightDp * 0.05).dp)
                                .width((cfg.screenWidthDp * 0.25).dp)
                                .background(
                                    if (model.isRtl()) MaterialTheme.appColors.colors.primary
                                    else MaterialTheme.appColors.secondaryButtonBackground
                                )
                                .composed {
                                    // composed gives each clickable its own remembered
                                    // MutableInteractionSource, and indication null removes the
                                    // ripple, so only the background swap driven by isRtl shows
                                    // the choice. A tap here sets isRtl to true.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { model.setRtl(true) }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The text colour flips with the box background: the selected button
                            // shows the background colour on primary, and the other shows
                            // secondary button content on the secondary background.
                            Text(
                                text = state["global"]!!["arDateCon"]!!,
                                color = if (model.isRtl()) MaterialTheme.appColors.colors.background
                                else MaterialTheme.appColors.secondaryButtonContent,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h2
                            )

                        }
                        //English calendar
                        Box(
                            modifier = Modifier
                                .height((cfg.screenHeightDp * 0.05).dp)
                                .width((cfg.screenWidthDp * 0.25).dp)
                                .background(
                                    if (model.isRtl()) MaterialTheme.appColors.secondaryButtonBackground
                                    else MaterialTheme.appColors.colors.primary
                                )
                                .composed {
                                    // The reverse of the Arabic button: a tap sets isRtl to false,
                                    // which flips both highlights, the direction of the fields and
                                    // the digits in the grids.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { model.setRtl(false) }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Uses the enDateCon key from the same global group, so the same !!
                            // rule applies to it.
                            Text(
                                text = state["global"]!!["enDateCon"]!!,
                                color = if (model.isRtl()) MaterialTheme.appColors.secondaryButtonContent
                                else MaterialTheme.appColors.colors.background,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h2
                            )
                        }
                    }
                }
                // Changes the layout direction only for the fields, so Arabic calendar mode lays
                // them out right to left even in English while the switch keeps the normal
                // direction. DatePickerFields returns a function that is called at once, and it
                // gets both digit sets, both year strings and the formatter along with the shared
                // sheet state.
                CompositionLocalProvider(
                    LocalLayoutDirection provides if (model.isRtl()) LayoutDirection.Rtl else LayoutDirection.Ltr
                ) {
                    //date fields that open the bottom sheet
                    DatePickerFields(
                        cfg,
                        focusManager,
                        isYearTapped,
                        coroutineScope,
                        sheetState,
                        model,
                        days,
                        dictionary1,
                        months,
                        dictionary,
                        hYearAr,
                        gYear,
                        format
                    )()
                }
            }
        })
}
