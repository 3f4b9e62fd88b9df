/*
 * Screen size classes, of which only SMALL and MEDIUM exist.
 */
package common

enum class ScreenSize { SMALL, MEDIUM }
