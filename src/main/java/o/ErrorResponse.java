/*
 * Data holder for an error reply: a code plus message, requested URL and trace text.
 */
package o;

public final class ErrorResponse {
    public static final int $stable = 0;
    public ErrorCode Code;
    private String Message;
    private String RequestedURL;
    private String Trace;
}
