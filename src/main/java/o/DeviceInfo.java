/*
 * Gson fills appSetId by reflection when it reads JSON; the class has no setter.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * The device description that requests carry under "deviceInfo"; the app-set id may be missing.
 */
public final class DeviceInfo {
    @SerializedName("appSetId")
    private String appSetId;

    /**
     * Null when the JSON has no appSetId.
     */
    public final String getAppSetId() {
        return appSetId;
    }
}
