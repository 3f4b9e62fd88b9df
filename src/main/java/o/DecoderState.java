/*
 * Mutable cursor shared between decoding steps; all fields start at zero.
 */
package o;

/**
 * Cursor of BaseApplication's name decoding: read position, loop index and the last two chars.
 */
final class DecoderState {
    int position;
    int index;
    char current;
    char previous;
}
