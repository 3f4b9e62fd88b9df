/*
 * Maps the request part's names onto existing types with type aliases. It also declares the enums
 * and bodies used in looking for requests, and gives access to the push client that topics are
 * subscribed with.
 */
package common

import com.google.firebase.messaging.FirebaseMessaging

/*
 * The names the incoming-request part (RequestViewModel) uses for what the app already has: the request
 * being answered is the orchestration's (o.OfflinePresenter, the app's AppRepository), the server calls are
 * ApiRepository's, the language and phrase are the settings'.
 */
typealias RequestRepository = o.OfflinePresenter
typealias RequestApi = app.ApiRepository
typealias LanguageProvider = SettingsRepository
typealias AppSetIdProvider = o.SessionManager
typealias ClientInfo = o.DeviceInfo
typealias SpRequest = InfoResponse
typealias ActionBody = app.AuthRejection

/** Where looking for requests stands. */
enum class RequestState { IDLE, SEARCHING, RECEIVED_REQUEST, PERFORMING_ACTION, NO_NETWORK }

/** How the app was opened: the fast-access home, or another way that shows a new request as a message. */
enum class AccessMode { FAST_ACCESS, NOTIFICATION }

/** What a request asks of the person: a challenge to accept or reject, a code to show, a notice to dismiss. */
enum class RequestType { CHALLENGE, OTP, DISMISSIBLE }

/** The body of the requests call: the session, the device and the app-set id. */
class RequestsBody(val token: String, val id: Long, val deviceId: String, val appSetId: String?, val clientInfo: ClientInfo?)

/** The server's answer to the requests call: the requests waiting, the phrase to show. */
class RequestsResponse(val spRequests: Array<SpRequest>, val phrase: String)

/**
 * PUSH is the only channel a Topic can have.
 */
enum class TopicChannel { PUSH }

/**
 * SP_OTP is the only prefix declared.
 */
enum class TopicPrefix { SP_OTP }

/** A push topic: its channel and name. */
class Topic(val channel: TopicChannel, val name: String)

/** The push service the app subscribes its topics with. */
class PushConfig {
    /**
     * Gets FirebaseMessaging's default instance on every read.
     */
    val pushClient: FirebaseMessaging get() = FirebaseMessaging.getInstance()
}
