/*
 * Plain holders of request fields and answers that RemoteSource's envelopes carry; each class's
 * constructor parameters are all of its fields, so Gson sends and reads exactly those.
 */
package app

/*
 * Request and response bodies of ApiRepository's calls. The sources name them and use none of their
 * members, so they hold none: Gson writes each request as {} and reads the answer into them.
 */

/** Rejects the request of the transaction, for the session's token and id. */
class AuthRejection(val token: String, val transId: String, val id: Long)

/**
 * Carries one value, a string or an int in RemoteSource, which Gson writes as an object whose only
 * field is value.
 */
class ValueHolder<T>(val value: T)

class AuthExtra

/** The server's answer to accepting a request: the transaction with its first step. */
typealias AuthResult = common.InfoResponse

/** A device authentication: the code of the waiting screen, and the token and id of the device's activation. */
class DeviceVerification(val code: String, val token: String, val id: Long)

class AuthRequestQuery

class AuthRequestInfo

/** The operation history of the stored session: its token, its context id and the app's key. */
class IndexItemsQuery(val sessionToken: String, val contextId: Long, val token: String)

/**
 * The operation history's answer, its items kept in the order of the server's list.
 */
class IndexItems(val index: List<IndexItem>)

/** A location check (NFC or BLE): what was read, with the activation's token, server data and context id. */
class DeviceRequest(val content: String, val token: String, val serverKeys: String?, val id: Long)

class DeviceResponse

class FingerLog

class FingerLogResult

class StatusQuery

/** How the person's location is verified: "BLE" or "NFC". */
class StatusInfo(val status: String?)

class LogoutRequest
