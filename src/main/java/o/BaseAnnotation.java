package o;

/**
 * Base of TitleMarginEnd; declares nothing.
 */
abstract class BaseAnnotation {
}
