/*
 * An immutable holder of one outcome: a ResultType tag plus a success value, error info,
 * unexpected info and an API exception, any of which may be null. Only the tag is null-checked in
 * the constructor; the other values are stored as given.
 */
package o;

public final class Result<T> {
    public static final int $stable = 8;

    private final ErrorInfo errorResult;

    private final T successResult;

    private final UnexpectedInfo unexpectedResult;

    private final ResultType type;

    private final ApiException apiException;

    private Result(ResultType resultType, T t, ErrorInfo errorInfo, UnexpectedInfo unexpectedInfo, ApiException apiException) {
        Intrinsics.checkNotNullParameter(resultType, "");
        this.type = resultType;
        this.successResult = t;
        this.errorResult = errorInfo;
        this.unexpectedResult = unexpectedInfo;
        this.apiException = apiException;
    }

    // Bits of i mark arguments that take their default value (null).
    public Result(ResultType resultType, Object obj, ErrorInfo errorInfo, UnexpectedInfo unexpectedInfo, ApiException apiException, int i) {
        // Example: i = 6 sets bits 2 and 4, so the success and error values become null while the
        // unexpected info and API exception pass through; bit 1 is not read.
        this(resultType, (i & 2) != 0 ? null : (T) obj, (i & 4) != 0 ? null : errorInfo, (i & 8) != 0 ? null : unexpectedInfo, (i & 0x10) != 0 ? null : apiException);
    }

    public final T getSuccessResult() {
        return this.successResult;
    }

    public final ErrorInfo getErrorResult() {
        return this.errorResult;
    }

    public final UnexpectedInfo getUnexpectedResult() {
        return this.unexpectedResult;
    }

    public final ApiException getApiException() {
        return this.apiException;
    }

    public final ResultType getType() {
        return this.type;
    }
}
