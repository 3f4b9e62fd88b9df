package common

/** Size class and size in dp of the screen the activity shows. */
class ScreenInfo(val size: ScreenSize, val widthDp: Int, val heightDp: Int)
