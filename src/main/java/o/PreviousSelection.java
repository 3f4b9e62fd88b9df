/*
 * Data holder mapped by Gson; the deviceInfo field is bound to the JSON key deviceInfo explicitly.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class PreviousSelection {
    public static final int $stable = 8;
    private long id;
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;
    private String token;
    private String transId;
    private String value;
}
