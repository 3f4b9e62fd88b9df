/*
 * Immutable request body carrying an OTP code, an id, a token, a transaction id and device info.
 * The device info is named deviceInfo by its Gson annotation.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class OtpVerificationRequest {
    public static final int $stable = 8;

    private final int otp;
    private final long id;
    private final String token;
    private final String transId;
    @SerializedName("deviceInfo")
    private final DeviceInfo deviceInfo;

    public OtpVerificationRequest(int otp, long id, String token, String transId, DeviceInfo deviceInfo) {
        // The three object parameters are null-checked at construction; otp and id are primitives
        // and need no check.
        NullChecks.checkParameter(token, "");
        NullChecks.checkParameter(transId, "");
        NullChecks.checkParameter(deviceInfo, "");
        this.otp = otp;
        this.id = id;
        this.token = token;
        this.transId = transId;
        this.deviceInfo = deviceInfo;
    }
}
