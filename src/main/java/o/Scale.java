/*
 * Mutable x and y scale factors, both 1 by default; toString gives, for example, "2.0x0.5".
 */
package o;

public final class Scale {
    public float scaleX;
    public float scaleY;

    public Scale() {
        this(1.0f, 1.0f);
    }

    public Scale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
