/*
 * Enumerates request types whose Gson serialized names differ from the constant names. Gson writes
 * and reads the annotated string, so LOGIN travels as SubmitLogin and BLE_REQUEST as
 * LocationVerification.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum PaddingElement {

    /**
     * Changing an annotated string changes the wire value; Gson maps an unknown incoming string to
     * null rather than to a constant.
     */
    @SerializedName("SubmitLogin")
    LOGIN,

    @SerializedName("InitializeAbsherRequest")
    ABSHER_LOGIN,

    @SerializedName("SubmitAbsherRequest")
    ABSHER_SUBMIT,

    @SerializedName("GetAvailableAbsherRequest")
    ABSHER_SERVICES,

    @SerializedName("LvStatus")
    LV_STATUS,

    @SerializedName("SubmitOtp")
    OTP,

    @SerializedName("SubmitPinActivation")
    PIN,

    @SerializedName("SubmitFaceActivation")
    FACE,

    @SerializedName("SubmitFingerActivation")
    PRINT,

    @SerializedName("SubmitQuestionActivation")
    QUESTION,

    @SerializedName("Logout")
    LOGOUT,

    @SerializedName("GetSpRequests")
    GET_AUTH_REQUEST,

    @SerializedName("AcceptSpRequest")
    ACCEPT_AUTH,

    @SerializedName("VerifyUserDevice")
    VERIFY_USER_DEVICE,

    @SerializedName("RejectSpRequest")
    REJECT_AUTH,

    @SerializedName("GetSpRequestsHistory")
    GET_INDEX_ITEMS,

    @SerializedName("NfcRequest")
    NFC_REQUEST,

    @SerializedName("LocationVerification")
    BLE_REQUEST,

    @SerializedName("LogError")
    LOG_ERROR,

    @SerializedName("FingerTimeOut")
    LOG_FINGER
}
