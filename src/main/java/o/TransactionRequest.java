package o;

public final class TransactionRequest<T> {
    public static final int $stable = 0;
    private final String transId;

    private final String token;
    private final long id;
    private final TransactionType type;
    private final T data;
    private final DeviceInfo deviceInfo;

    public TransactionRequest(String transId, String token, long id) {
        // Both strings are checked before any field is set, so a null never gets stored.
        NullChecks.checkParameterNotNull(transId, "");
        NullChecks.checkParameterNotNull(token, "");
        this.transId = transId;
        this.token = token;
        this.id = id;
        this.type = null;
        this.data = null;
        this.deviceInfo = null;
    }

    /** A step of the transaction: its type, the data it answers with and the device that answers. */
    public TransactionRequest(String transId, String token, long id, TransactionType type, T data, DeviceInfo deviceInfo) {
        NullChecks.checkParameterNotNull(transId, "");
        NullChecks.checkParameterNotNull(token, "");
        this.transId = transId;
        this.token = token;
        this.id = id;
        this.type = type;
        this.data = data;
        this.deviceInfo = deviceInfo;
    }

    /** A step with no type of its own (the activation's fingerprint step), from the device that answers. */
    public TransactionRequest(String transId, String token, long id, DeviceInfo deviceInfo) {
        this(transId, token, id, null, null, deviceInfo);
    }

    /** The same step, answered with this data (a capture's finger images). */
    public <D> TransactionRequest<D> withData(D data) {
        return new TransactionRequest<>(transId, token, id, type, data, deviceInfo);
    }
}
