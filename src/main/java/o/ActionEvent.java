/*
 * Serializable envelope with final fields that pairs an action type with a payload of any type and
 * an optional finger array, written under the JSON keys given in the annotations.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class ActionEvent<T> {
    public static final int $stable = 8;
    @SerializedName("Action")
    private final ActionType action;
    @SerializedName("Parameters")
    private final T parameters;
    @SerializedName("fingers")
    private final FingerData[] fingers;

    /**
     * Leaves fingers null and casts the untyped payload to T without a check, so a mismatched
     * payload type goes unnoticed here.
     */
    public ActionEvent(ActionType actionType, Object t) {
        this(actionType, (T) t, null);
    }

    public ActionEvent(ActionType actionType, T t, FingerData[] fingerDataArr) {
        Preconditions.checkNotNull(actionType, "");
        this.action = actionType;
        this.parameters = t;
        this.fingers = fingerDataArr;
    }
}
