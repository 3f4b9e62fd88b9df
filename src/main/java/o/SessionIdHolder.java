/*
 * Two public mutable fields with no checks; id stays zero until set.
 */
package o;

/**
 * The session a connectivity checker hands MaterialTimePickerBuilder: its transaction id and the id set later.
 */
public final class SessionIdHolder {
    public String transId;
    public long id;
}
