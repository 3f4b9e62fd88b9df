/*
 * Gson maps the JSON strings "Success", "Retry" and "Next" to these three constants.
 */
package o;

import com.google.gson.annotations.SerializedName;

public enum ResponseStatus {
    @SerializedName("Success") SUCCESS,
    @SerializedName("Retry") RETRY,
    @SerializedName("Next") NEXT;
}
