/*
 * Immutable CameraState value that pairs a required type with an optional error, and compares,
 * hashes and prints by those two values.
 */
package o;

public final class BatchResult extends CameraState {

    private final CameraState.Type type;
    private final CameraState.ErrorCode error;

    public BatchResult(CameraState.Type type, CameraState.ErrorCode error) {
        // A null type is rejected here, so equals and hashCode can dereference type without a
        // check, while error may stay null.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            this.error = error;
        }
    }

    @Override
    public final CameraState.Type getType() {
        return this.type;
    }

    @Override
    public final CameraState.ErrorCode getError() {
        return this.error;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CameraState)) {
            return false;
        } else {
            CameraState callback = (CameraState) obj;
            // Accepts any CameraState, not only this class, and compares through its getters; a
            // null error matches only another null error.
            return this.type.equals(callback.getType()) && (this.error == null ? callback.getError() == null : this.error.equals(callback.getError()));
        }
    }

    @Override
    public final int hashCode() {
        int h = this.type.hashCode();
        // A null error adds 0 to the hash, which agrees with equals treating two null errors as
        // equal.
        return (h ^ 1000003) * 1000003 ^ (this.error == null ? 0 : this.error.hashCode());
    }
}
