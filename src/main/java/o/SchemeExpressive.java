/*
 * Provides one shared zero-length array of Dispatcher holders.
 */
package o;

public final class SchemeExpressive {
    public static final Holder<Dispatcher>[] EMPTY = new Holder[0];
}
