package o;

/**
 * Base of TopPaddingScroller; declares nothing.
 */
abstract class BaseScroller {
}
