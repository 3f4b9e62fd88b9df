/*
 * Five fixed kinds; each ErrorEvent carries one of them.
 */
package o;

/**
 * The kind of an error that the app reports beside the server's own error codes.
 */
public enum ErrorType {
    DECODING_ERROR, F5, NETWORK_ERROR, SDK_ERROR, UNEXPECTED_FLOW_ERROR
}
