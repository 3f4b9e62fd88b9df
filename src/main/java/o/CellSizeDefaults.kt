package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Design tokens for cell sizes in the calendar.
 *
 * - [HeaderSize] and [FooterSize] are the two fixed [MonthSizes] sets.
 * - [LocalCellSizes] provides the current [CellSizes].
 */

// ========================================
// DAY CELL SIZES
// ========================================

val HeaderSize: MonthSizes = MonthSizes(
    headerHeight = 5.dp,
    headerWDay = 16.dp,
    headerPadding = 12.dp,
    dayCellPadding = 12.dp,
    spacing = 24.dp,
    cellWeekNumber = 20.dp,
    cellDiv = 32.dp,
    dayCellWidth = 23.dp,
    dayCellHeight = 25.dp,
    eventHeight = 27.dp,
    eventImHeight = 60.dp,
    dayEventHeight = 42.dp,
    dayHeaderWidth = 45.dp,
    dayHeaderHeight = 50.dp,
    titleDayNumSpace = 55.dp,
    titleDayHDaySpace = 60.dp,
    titleWDayHDaySpace = 65.dp,
    titleSmall = 125.dp,
    titleMedium = 150.dp,
    titleLarge = 125.dp,
    titleXlarge = 220.dp,
)

/**
 * Larger size set.
 */
val FooterSize: MonthSizes = MonthSizes(
    headerHeight = 10.dp,
    headerWDay = 20.dp,
    headerPadding = 16.dp,
    dayCellPadding = 24.dp,
    spacing = 32.dp,
    cellWeekNumber = 40.dp,
    cellDiv = 42.dp,
    dayCellWidth = 46.dp,
    dayCellHeight = 50.dp,
    eventHeight = 54.dp,
    eventImHeight = 80.dp,
    dayEventHeight = 85.dp,
    dayHeaderWidth = 90.dp,
    dayHeaderHeight = 95.dp,
    titleDayNumSpace = 100.dp,
    titleDayHDaySpace = 105.dp,
    titleWDayHDaySpace = 120.dp,
    titleSmall = 150.dp,
    titleMedium = 200.dp,
    titleLarge = 250.dp,
    titleXlarge = 330.dp,
)

// ========================================
// LOCAL COMPOSITION
// ========================================

/**
 * Current cell sizes; defaults to [CellSize.MEDIUM].
 */
val LocalCellSizes: ProvidableCompositionLocal<CellSizes> = compositionLocalOf {
    // This default applies only where no CompositionLocalProvider above supplies LocalCellSizes,
    // so a screen without a provider still gets MEDIUM cells instead of failing. Because
    // compositionLocalOf is used rather than staticCompositionLocalOf, providing a new CellSizes
    // recomposes just the composables that read it. The two zero arguments are passed as they
    // stand, and no value here is taken from HeaderSize or FooterSize.
    CellSizes(CellSize.MEDIUM, 0, 0)
}
