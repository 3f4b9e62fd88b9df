/*
 * Fixed set of screen identifiers; each constant names one view and carries no data.
 */
package o;

public enum ScreenId{
    FAST_ROOT,
    DRAWER_VIEW,
    CHALLENGE_VIEW,
    PIN_CHALLENGE_VIEW,
    FACE_CHALLENGE_VIEW,

    DISCLAIMER_VIEW,

    AUTHENTICATION_SUCCESS,
    SP_OTP,
    FAQ_FAST_ACCESS,
    ABOUT_FAST_ACCESS,
    PRINT_VERIFICATION_VIEW,
    NFC_VIEW,
    DEVICE_AUTH,
    BLE_SCREEN
}
