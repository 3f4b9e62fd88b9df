package o

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a login or an account operation: the mobile number the SMS code went to and the activation
 * it opened (token, transaction id, context id).
 */
class LoginResponse(
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("transId") val transId: String?,
    @SerializedName("id") val id: String?
)
