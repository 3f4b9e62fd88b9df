/*
 * Declares an empty final class with no fields or behaviour.
 */
package o;

public final class FocusRect {}
