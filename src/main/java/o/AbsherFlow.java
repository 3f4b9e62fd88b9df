/*
 * Declares five named constants that callers use to select a flow.
 */
package o;

public enum AbsherFlow {
    ACTIVATION,
    ABSHER_ACCOUNT_ACTIVATION,
    ABSHER_UPDATE_PHONE,
    ABSHER_PASSWORD_CHANGE,
    ABSHER_PAUSE_ACCOUNT
}
