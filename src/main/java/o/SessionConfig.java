/*
 * Holds a session's token, id, app version, optional team id and device info, with the device info
 * mapped by Gson under an explicit JSON name.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class SessionConfig {

    /**
     * Gson would use the field name by default, so this keeps the key "deviceInfo" even if the
     * field is renamed.
     */
    @SerializedName("deviceInfo")
    private final DeviceInfo deviceInfo;
    private long id;
    private String appVersion;
    private final String token;
    public static final int $stable = 8;
    private String teamId;

    public SessionConfig(String token, long id, String appVersion, String teamId, DeviceInfo deviceInfo) {
        // token, appVersion and deviceInfo go through PointMode.checkNotNull; teamId does not and
        // may be null.
        PointMode.checkNotNull(token, "");
        PointMode.checkNotNull(appVersion, "");
        PointMode.checkNotNull(deviceInfo, "");
        this.token = token;
        this.id = id;
        this.appVersion = appVersion;
        this.teamId = teamId;
        this.deviceInfo = deviceInfo;
    }
}
