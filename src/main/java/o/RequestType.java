package o;

/**
 * What a request posted to the server asks for; it travels in the request envelope.
 */
public enum RequestType {
    USER_SERVICES,
    ACCEPT_AUTH, ACTIVATE_ACCOUNT, BLE_REQUEST, GET_AUTH_REQUEST, GET_INDEX_ITEMS, LOGIN, LOGOUT, LOG_ERROR, LOG_FINGER, LV_STATUS,
    NFC_REQUEST, REJECT_AUTH, TRANSACTION, VERIFY_CREDENTIAL, VERIFY_OTP, VERIFY_PIN, VERIFY_USER_DEVICE
}
