package app

/*
 * Request and response bodies of ApiRepository's calls. The sources name them and use none of their
 * members, so they hold none: Gson writes each request as {} and reads the answer into them.
 */

class AuthRejection

class ValueHolder<T>

class AuthExtra

class AuthResult

/** A device authentication: the code of the waiting screen, and the token and id of the device's activation. */
class DeviceVerification(val code: String, val token: String, val id: Long)

class AuthRequestQuery

class AuthRequestInfo

class IndexItemsQuery

class IndexItems

class DeviceRequest

class DeviceResponse

class FingerLog

class FingerLogResult

class StatusQuery

class StatusInfo

class LogoutRequest
