/*
 * Holds one request's fields, fixed at construction and never changed afterwards.
 */
package o;

/**
 * What every call posts to the server's single endpoint: the request type, its data and, for some
 * calls, extras.
 */
public final class RequestEnvelope<T> {
    private final RequestType type;
    private final T data;
    private final Object[] extras;

    public RequestEnvelope(RequestType type, T data, Object[] extras) {
        this.type = type;
        this.data = data;
        this.extras = extras;
    }

    public RequestEnvelope(RequestType type, T data) {
        // Calls that carry no extras use this form, which leaves extras null.
        this(type, data, null);
    }
}
