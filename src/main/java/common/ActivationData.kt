package common

import o.RequestAction

/**
 * The activation the server opened for this device (token, transaction id, context id), with the
 * transaction hash the PIN request carries; the server answers the PIN step with it too.
 */
class ActivationData(
    val token: String?,
    val transId: String?,
    val id: String?,
    val transactionHash: String? = null,
    val activationInfo: ActivationInfo? = null
)

/** Where the activation stands after a step: RETRY asks for the step again. */
class ActivationInfo(val action: RequestAction?)
