/*
 * Plain data holder with no methods; each string field starts as null.
 */
package o;

public final class OtpMessage {
    public static final int $stable = 8;
    public String androidUrl;
    String description;
    public String entity;
    public String message;
    String otp;
    private String service;
}
