/*
 * Five constants: LEFT, RIGHT, THUMBS and the two single-thumb variants.
 */
package o;

public enum ThumbPart {
    LEFT,
    RIGHT,
    THUMBS,
    LEFT_THUMB,
    RIGHT_THUMB
}
