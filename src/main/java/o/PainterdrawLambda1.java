/*
 * Subclass of checkForComodification that only forwards its string argument to the superclass
 * constructor.
 */
package o;

public final class PainterdrawLambda1 extends checkForComodification {
    public PainterdrawLambda1(String str) {
        super(str);
    }
}
