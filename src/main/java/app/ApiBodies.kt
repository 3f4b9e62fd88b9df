package app

/*
 * Request and response bodies of ApiRepository's calls. The sources name them and use none of their
 * members, so they hold none: Gson writes each request as {} and reads the answer into them.
 */

/** Rejects the request of the transaction, for the session's token and id. */
class AuthRejection(val token: String, val transId: String, val id: Long)

class ValueHolder<T>(val value: T)

class AuthExtra

/** The server's answer to accepting a request: the transaction with its first step. */
typealias AuthResult = common.InfoResponse

class DeviceVerification

class AuthRequestQuery

class AuthRequestInfo

class IndexItemsQuery

class IndexItems

class DeviceRequest

class DeviceResponse

class FingerLog

class FingerLogResult

class StatusQuery

/** The location verification the server offers this device ("BLE" or "NFC"). */
class StatusInfo(val status: String?)

class LogoutRequest
