package o;

public final class TransactionRequest {
    public static final int $stable = 0;
    private final String transId;

    private final String token;
    private final long id;

    public TransactionRequest(String transId, String token, long id) {
        // Both strings are checked before any field is set, so a null never gets stored.
        NullChecks.checkParameterNotNull(transId, "");
        NullChecks.checkParameterNotNull(token, "");
        this.transId = transId;
        this.token = token;
        this.id = id;
    }
}
