/*
 * A plain enum: the constants carry no fields, only their names.
 */
package o

/**
 * How a server call ended: with data, with the server's error response, with a transport failure,
 * or with something the app could not read.
 */
enum class ResultStatus {
    SUCCESS, FAILURE, API_FAILURE, UNEXPECTED
}
