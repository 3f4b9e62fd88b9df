package common

import o.DeviceInfo

/** The confirmed PIN with the transaction hash and the activation's token, transaction and context ids. */
class PinRequest(
    val pin: String,
    val transactionHash: String,
    val token: String,
    val transId: String,
    val id: Long,
    val deviceInfo: DeviceInfo
)

/** How a credential request proves the user: here by the PIN. */
enum class CredentialType { PIN }

/** A credential of the given type for the activation's transaction, token and context id. */
class CredentialRequest<T>(
    val transId: String,
    val token: String,
    val id: Long,
    val type: CredentialType,
    val value: T,
    val deviceInfo: DeviceInfo
)
