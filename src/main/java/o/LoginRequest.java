/*
 * Holds login credentials, device details, app version and a team id. Gson uses the annotations
 * here as fixed JSON keys.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
   public static final int $stable = 8;
   @SerializedName("appVersion")
   private String appVersion;
   @SerializedName("deviceInfo")
   private final DeviceInfo deviceInfo;
   @SerializedName("password")
   private final String password;
   @SerializedName("teamId")
   private String teamId;
   @SerializedName("username")
   private final String username;

   /**
    * Only four arguments go through PointMode.checkNotNull; teamId skips that check.
    */
   public LoginRequest(String username, String password, DeviceInfo deviceInfo, String appVersion, String teamId) {
      PointMode.checkNotNull(username, "");
      PointMode.checkNotNull(password, "");
      PointMode.checkNotNull(deviceInfo, "");
      PointMode.checkNotNull(appVersion, "");
      this.username = username;
      this.password = password;
      this.deviceInfo = deviceInfo;
      this.appVersion = appVersion;
      this.teamId = teamId;
   }
}
