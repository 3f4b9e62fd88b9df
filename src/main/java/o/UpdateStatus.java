/*
 * Gson reads "Active", "Retry", "Next" and "Done" into these four constants.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum UpdateStatus {
    @SerializedName("Active") ACTIVE,
    @SerializedName("Retry") RETRY,
    @SerializedName("Next") NEXT,
    @SerializedName("Done") DONE;
}
