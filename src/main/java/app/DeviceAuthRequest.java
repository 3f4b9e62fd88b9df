/*
 * Immutable request body for device authentication that holds a transaction id, a token, a numeric
 * id and device details; Gson binds the device details to the JSON key deviceInfo.
 */
package app;

import com.google.gson.annotations.SerializedName;

import o.DeviceInfo;

public final class DeviceAuthRequest {
    public static final int $stable = 8;
    private final String transId;
    private final String token;
    private final long id;
    @SerializedName("deviceInfo")
    private final DeviceInfo deviceInfo;

    public DeviceAuthRequest(String transId, String token, long id, DeviceInfo deviceInfo) {
        this.transId = transId;
        this.token = token;
        this.id = id;
        this.deviceInfo = deviceInfo;
    }
}
