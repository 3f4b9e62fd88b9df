/*
 * Lists five detection outcomes, including a hand held too far or too close.
 */
package o;

public enum MultiContentMeasurePolicy {
    DETECTED,
    FINGER_COUNT_INVALID,
    NOTHING_DETECTED,
    HAND_TOO_FAR,
    HAND_TOO_CLOSE
}
