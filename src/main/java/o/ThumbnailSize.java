/*
 * Two-value enum whose ordinals are MEDIUM = 0 and SMALL = 1.
 */
package o;

public enum ThumbnailSize {
    MEDIUM,
    SMALL
}
