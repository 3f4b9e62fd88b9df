/*
 * Records once, at construction, whether Services.get finds a WindowBoundsQuirk; the flag never
 * changes afterwards.
 */
package o;

public final class BoundsInWindowCheck {
    public final boolean quirkPresent;

    public BoundsInWindowCheck() {
        boolean z;
        if (Services.get(WindowBoundsQuirk.class) != null) {
            z = true;
        } else {
            z = false;
        }
        this.quirkPresent = z;
    }
}
