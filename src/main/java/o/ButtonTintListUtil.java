/*
 * Uninstantiable subclass of ButtonTintListBase, since its only constructor is private.
 */
package o;

public final class ButtonTintListUtil extends ButtonTintListBase {
    private ButtonTintListUtil() {
    }
}
