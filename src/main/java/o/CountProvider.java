/*
 * Declares a single method that returns an int count; each implementer decides how that count is
 * computed.
 */
package o;

public interface CountProvider {
    int getCount();
}
