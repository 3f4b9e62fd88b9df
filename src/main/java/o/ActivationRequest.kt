package o

import com.google.gson.annotations.SerializedName

/** An account operation started from the settings: the operation, the national id and, where it needs one, the password. */
class ActivationRequest(
    @SerializedName("operation") val operation: AbsherFlow,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo?,
    @SerializedName("appVersion") val appVersion: String?
)
