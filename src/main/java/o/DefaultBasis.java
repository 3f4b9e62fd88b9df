/*
 * A concrete getBasis subclass with only an empty public constructor.
 */
package o;

class DefaultBasis extends getBasis {
    public DefaultBasis() {
    }
}
