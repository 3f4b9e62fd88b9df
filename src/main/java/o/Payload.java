/*
 * Immutable carrier for one transaction step: a transaction id, a token, a numeric id, the step, a
 * generic value and device info, with Gson mapping deviceInfo to that exact JSON name.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class Payload<T> {
    public static final int $stable = 8;
    private final String transId;
    private final String token;
    private final long id;
    private final TransactionStep step;
    private final T value;
    @SerializedName("deviceInfo")
    private final DeviceInfo deviceInfo;

    public Payload(String transId, String token, long id, TransactionStep step, T value, DeviceInfo deviceInfo) {
        // Every reference argument except value is rejected when null; value of type T may be
        // null.
        Intrinsics.checkNotNullParameter(transId, "");
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(step, "");
        Intrinsics.checkNotNullParameter(deviceInfo, "");
        this.transId = transId;
        this.token = token;
        this.id = id;
        this.step = step;
        this.value = value;
        this.deviceInfo = deviceInfo;
    }
}
