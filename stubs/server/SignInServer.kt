/*
 * Stand-in for the app's sign-in server, which is not to be had: a small HTTP server on this machine
 * (127.0.0.1) that answers each envelope the app posts to its one endpoint, {"type", "data", "extras"},
 * from the request and from the accounts it holds. It keeps every envelope it was sent, for a reader to
 * check. The app's network client is pointed at it by the system property "myid.server.url" (set by
 * start()). Calls: see `calls` below; each area of the app adds the calls it makes.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class SignInServer : AutoCloseable {
    /**
     * A person the server knows: national id, password, mobile number, the SMS code last sent, and the
     * token and transaction id of the activation opened for the device.
     */
    class Account(val id: String, var password: String, val mobile: String) {
        var otp: String? = null
        var token: String? = null
        var transId: String? = null
        var pin: String? = null
        var activated = false
        var paused = false
        /** The operations of the account's activated device, newest first, as the operation history lists them. */
        val history = mutableListOf<Map<String, Any?>>()
    }

    class Answer(val code: Int, val body: String)

    /**
     * A request being answered: its token, its number and the steps (NOTICE ...) still to answer, in order;
     * the number the person is to pick among the randoms the device shows (RANDOMS), the PIN of the device (PIN),
     * the answer to the question (QUESTION) and the fingerprint step's settings (FINGER: selectedFps ...).
     */
    class Transaction(val token: String, val id: Long, val steps: MutableList<String>) {
        var random = (10..99).random()
        /** The number to pick and two others, in no order. */
        val randoms by lazy { (listOf(random) + (10..99).minus(random).shuffled().take(2)).shuffled() }
        var scan = emptyMap<String, Any>()
        var pin: String? = null
        var answer: String? = null
        /** As the person's device lists it: its type (CHALLENGE, OTP, DISMISSIBLE), text, code, notice, caller's link and name. */
        var type = "CHALLENGE"
        var message = ""
        var otp: String? = null
        var notice: String? = null
        var androidUrl: String? = null
        var entity: String? = null
        var remainingSecs = 120
        var accepted = false
    }

    /** The phrase the devices show, and the sessions ended (tokens). */
    var phrase = "Nafath"
    val endedSessions = mutableSetOf<String>()

    val transactions = LinkedHashMap<String, Transaction>()
    /** The codes of device authentications the server is waiting for. */
    val deviceCodes = mutableSetOf<String>()

    /** What the tags and beacons placed at the posts carry: the content a location check (NFC, BLE) may send. */
    val posts = mutableSetOf<String>()
    /** How this person's location is verified (LV_STATUS): "BLE" or "NFC". */
    var locationVerification = "BLE"

    val accounts = LinkedHashMap<String, Account>()
    /** Every envelope received, in order. */
    val received = CopyOnWriteArrayList<JsonObject>()
    private val gson = Gson()
    private var http: HttpServer? = null
    private val calls: Map<String, (JsonObject) -> Answer> = mapOf(
        "LOG_ERROR" to { _ -> ok(true) },
        "LOGIN" to ::login,
        "ACTIVATE_ACCOUNT" to ::activateAccount,
        "VERIFY_OTP" to { data -> verifyOtp(data) },
        "VERIFY_PIN" to { data -> activate(data, data.get("pin")?.asString) },
        "VERIFY_CREDENTIAL" to { data ->
            activate(data, data.get("value")?.asString.takeIf { data.get("type")?.asString == "PIN" })
        },
        "TRANSACTION" to ::transaction,
        "USER_SERVICES" to ::userServices,
        "GET_INDEX_ITEMS" to ::indexItems,
        "VERIFY_FINGERPRINT" to ::verifyFingerprint,
        "VERIFY_FACE" to ::verifyFace,
        "NFC_REQUEST" to ::locationCheck,
        "BLE_REQUEST" to ::locationCheck,
        "LOG_FINGER" to { _ -> ok(emptyMap<String, String>()) },
        "LV_STATUS" to { _ -> ok(mapOf("status" to locationVerification)) },
        // A device authentication: its code is one the server is waiting for, from an activated device.
        "VERIFY_USER_DEVICE" to { data ->
            ok(deviceCodes.remove(data.text("code")) && accounts.values.any { it.activated && it.token == data.text("token") })
        },
        "GET_REQUESTS" to ::waitingRequests,
        "ACCEPT_AUTH" to ::accept,
        "REJECT_AUTH" to ::reject,
        "CONFIRM" to ::confirm,
        "LOGOUT" to { _ -> ok(true) },
    )

    /** The oldest app version the server serves; older ones are told to update (B101). */
    var minimumAppVersion = "1.0"

    /** The account operations the settings offer, by number (1 activation, 2 phone update, 3 pause, 4 password change). */
    var services = listOf(1, 2, 3, 4)

    fun addAccount(id: String, password: String, mobile: String) = Account(id, password, mobile).also { accounts[id] = it }

    /** Forgets the accounts, the envelopes received and a changed minimum version. */
    fun reset() {
        minimumAppVersion = "1.0"
        services = listOf(1, 2, 3, 4)
        accounts.clear()
        transactions.clear()
        posts.clear()
        locationVerification = "BLE"
        deviceCodes.clear()
        endedSessions.clear()
        received.clear()
    }

    /** Starts on a free port of this machine (or the one given, to come back after close) and points the app's client at it; returns the base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange ->
            val envelope = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
            received.add(envelope)
            // A call that fails answers 500 with its error, so the app is not left waiting.
            val answer = try {
                answer(envelope)
            } catch (e: Exception) {
                Answer(500, e.toString())
            }
            val bytes = answer.body.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        http = server
        val url = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("myid.server.url", url)
        return url
    }

    /** The data of each envelope of the given type received so far. */
    fun requests(type: String): List<JsonObject> =
        received.filter { it.get("type")?.asString == type }.map { it.getAsJsonObject("data") ?: JsonObject() }

    private fun answer(envelope: JsonObject): Answer {
        val type = envelope.get("type")?.asString ?: return Answer(400, "")
        val call = calls[type] ?: return Answer(404, "")
        return synchronized(this) { call(envelope.getAsJsonObject("data") ?: JsonObject()) }
    }

    /** A password login: the account's SMS code is sent to its mobile number. */
    private fun login(data: JsonObject): Answer {
        if (outdated(data)) return error("400-B101", "update the app")
        val account = accounts[data.text("username")]
        if (account == null || account.password != data.text("password")) return error("400-B016", "wrong id or password")
        return sendCode(account)
    }

    /** An account operation: those that carry a password must carry the account's. */
    private fun activateAccount(data: JsonObject): Answer {
        if (outdated(data)) return error("400-B101", "update the app")
        val account = accounts[data.text("username")] ?: return error("400-B016", "wrong id or password")
        val password = data.text("password")
        if (password != null && password != account.password) return error("400-B016", "wrong id or password")
        if (data.text("operation") == "ABSHER_ACCOUNT_ACTIVATION" && account.activated) return error("400-B032", "already active")
        return sendCode(account)
    }

    /** The account operations offered to an app that is not outdated. */
    private fun userServices(data: JsonObject): Answer =
        if (outdated(data)) error("400-B101", "update the app") else ok(mapOf("services" to services))

    /** The operation history of the activated device whose session token and context id (the account's id) are sent. */
    private fun indexItems(data: JsonObject): Answer {
        val account = accounts.values.firstOrNull {
            it.activated && it.token == data.text("sessionToken") && it.id == data.text("contextId")
        } ?: return error("400-B003", "session expired")
        return ok(mapOf("index" to account.history))
    }

    /** A step of a transaction: it must carry the transaction's token and number and answer its next step. */
    private fun transaction(data: JsonObject): Answer {
        val transaction = transactions[data.text("transId")]
        if (transaction == null || transaction.token != data.text("token") || transaction.id != data.get("id")?.asLong) {
            return error("400-B025", "no such request")
        }
        if (transaction.steps.firstOrNull() != data.text("type")) return error("400-B010", "not the step asked for")
        when (data.text("type")) {
            "RANDOMS" -> if (data.get("data")?.asInt != transaction.random) return error("400-B008", "not the number shown")
            // A wrong PIN leaves the step to answer again.
            "PIN" -> if (data.get("data")?.asInt != transaction.pin?.toInt()) return ok(request(data.text("transId")!!, transaction, "RETRY"))
            "QUESTION" -> if (data.text("data") != transaction.answer) return error("400-B008", "wrong answer")
        }
        transaction.steps.removeAt(0)
        return ok(request(data.text("transId")!!, transaction, if (transaction.steps.isEmpty()) "SUCCESS" else "NEXT"))
    }

    /** A fingerprint step: it passes with two images of the left hand (positions 6-10). */
    private fun verifyFingerprint(data: JsonObject): Answer {
        val prints = data.getAsJsonArray("data")?.map { it.asJsonObject }.orEmpty()
        return biometricStep(data, "FINGER", prints.size == 2 && prints.all { it.get("position")?.asInt in 6..10 && !it.text("image").isNullOrEmpty() })
    }

    /** A face step: it passes with a picture (Base64). */
    private fun verifyFace(data: JsonObject): Answer =
        biometricStep(data, "FACE", data.text("data")?.let { runCatching { Base64.getDecoder().decode(it) }.isSuccess } == true)

    /**
     * A biometric step of a request's transaction (its next step must be this one) or of an activation; one that
     * did not pass is asked again (RETRY).
     */
    private fun biometricStep(data: JsonObject, type: String, passed: Boolean): Answer {
        val transaction = transactions[data.text("transId")]
        if (transaction != null && transaction.token == data.text("token") && transaction.id == data.get("id")?.asLong) {
            if (transaction.steps.firstOrNull() != type) return error("400-B010", "not the step asked for")
            if (passed) transaction.steps.removeAt(0)
            val action = if (!passed) "RETRY" else if (transaction.steps.isEmpty()) "SUCCESS" else "NEXT"
            return ok(request(data.text("transId")!!, transaction, action))
        }
        val account = activation(data) ?: return error("400-B025", "no such request")
        return ok(mapOf("token" to account.token, "transId" to account.transId, "id" to data.get("id")?.asString,
            "activationInfo" to mapOf("action" to if (passed) "NEXT" else "RETRY")))
    }

    /** A location check: it must carry an activated device's token and what a tag or beacon at a post carries. */
    private fun locationCheck(data: JsonObject): Answer {
        if (accounts.values.none { it.activated && it.token == data.text("token") }) return error("400-B031", "token invalid")
        if (data.text("content") !in posts) return error("400-B030", "not verified")
        return ok(mapOf("verified" to true))
    }

    /** The requests not yet accepted for the session's token and id, and the phrase. */
    private fun waitingRequests(data: JsonObject): Answer {
        if (data.text("token") in endedSessions) return error("400-B003", "session ended")
        val waiting = transactions.filter { (_, t) -> !t.accepted && t.token == data.text("token") && t.id == data.get("id")?.asLong }
        return ok(mapOf("spRequests" to waiting.map { (transId, t) -> request(transId, t, null) }, "phrase" to phrase))
    }

    /** The request as it stands: what follows (action), its next step and what that step needs. */
    private fun request(transId: String, t: Transaction, action: String?) = mapOf(
        "transId" to transId, "spId" to "SP", "requestId" to transId, "remainingSecs" to t.remainingSecs,
        "requestInfo" to mapOf("type" to t.type, "action" to action, "data" to t.scan + mapOf("nextStep" to t.steps.firstOrNull(),
            "notice" to t.notice, "randoms" to t.randoms.takeIf { t.steps.firstOrNull() == "RANDOMS" },
            "metaData" to mapOf("message" to t.message, "otp" to t.otp, "androidUrl" to t.androidUrl, "entity" to t.entity)))
    )

    /** Accepting a request answers its first step (NEXT), or SUCCESS when it asks none. */
    private fun accept(data: JsonObject): Answer {
        val transId = data.text("value")
        val t = transactions[transId] ?: return error("400-B022", "no such request")
        if (t.token in endedSessions) return error("400-B003", "session ended")
        t.accepted = true
        return ok(request(transId!!, t, if (t.steps.isEmpty()) "SUCCESS" else "NEXT"))
    }

    /** Rejecting a request of the session ends it. */
    private fun reject(data: JsonObject): Answer {
        val t = transactions[data.text("transId")]
        if (t == null || t.token != data.text("token") || t.id != data.get("id")?.asLong) return error("400-B022", "no such request")
        transactions.remove(data.text("transId"))
        return ok(true)
    }

    /** Confirming a transaction ends it. */
    private fun confirm(data: JsonObject): Answer {
        val t = transactions[data.text("transId")]
        if (t == null || t.id != data.get("id")?.asLong) return error("400-B022", "no such request")
        transactions.remove(data.text("transId"))
        return ok(true)
    }

    /** Opens an activation for the account and sends its SMS code. */
    private fun sendCode(account: Account): Answer {
        account.otp = (1000..9999).random().toString()
        account.token = UUID.randomUUID().toString()
        account.transId = UUID.randomUUID().toString()
        val mobile = account.mobile.take(2) + "*".repeat(account.mobile.length - 4) + account.mobile.takeLast(2)
        return ok(mapOf("mobile" to mobile, "token" to account.token, "transId" to account.transId, "id" to account.id))
    }

    private fun outdated(data: JsonObject): Boolean {
        fun parts(version: String) = version.split('.').map { it.toIntOrNull() ?: 0 }
        val sent = parts(data.text("appVersion") ?: "0")
        val minimum = parts(minimumAppVersion)
        for (i in 0 until maxOf(sent.size, minimum.size)) {
            val a = sent.getOrElse(i) { 0 }
            val b = minimum.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        return false
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    /** The SMS step of an activation: the code must be the one last sent to the account's mobile. */
    private fun verifyOtp(data: JsonObject): Answer {
        val account = activation(data) ?: return error("400-B002", "Unknown activation")
        if (account.otp == null || data.get("otp")?.asInt != account.otp!!.toIntOrNull()) return error("400-B013", "Wrong code")
        account.otp = null
        return ok(mapOf("token" to account.token, "transId" to account.transId, "id" to data.get("id")?.asString))
    }

    private fun activation(data: JsonObject): Account? = accounts.values.firstOrNull {
        it.transId != null && it.transId == data.get("transId")?.asString && it.token == data.get("token")?.asString
    }

    /** The PIN step of an activation: the device is activated with this PIN for the account the activation belongs to. */
    private fun activate(data: JsonObject, pin: String?): Answer {
        val account = activation(data) ?: return error("400-B002", "Unknown activation")
        if (pin == null || !pin.matches(Regex("[0-9]{6}"))) return error("400-B008", "Invalid PIN")
        account.pin = pin
        account.activated = true
        return ok(mapOf("token" to account.token, "transId" to account.transId, "id" to data.get("id")?.asString))
    }

    private fun ok(value: Any): Answer = Answer(200, gson.toJson(value))

    /** An error payload as the app reads it: its "Code" names the error. */
    private fun error(code: String, message: String): Answer = Answer(200, gson.toJson(mapOf("Code" to code, "Message" to message)))

    override fun close() {
        http?.stop(0)
    }
}
