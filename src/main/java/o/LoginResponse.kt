package o

import com.google.gson.annotations.SerializedName

/** The server's answer to a login or an account operation: the mobile number the SMS code went to. */
class LoginResponse(@SerializedName("mobile") val mobile: String?)
