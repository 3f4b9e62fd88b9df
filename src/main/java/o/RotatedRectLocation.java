/*
 * Pairs a RectF with a rotation angle and gives the pair value-based equality, hashing and a
 * readable string form.
 */
package o;

import android.graphics.RectF;

public final class RotatedRectLocation {
    final double angle;
    final RectF rectangle;

    public RotatedRectLocation(RectF rectF, double d) {
        // Rejects a null rectangle, so hashCode and toString can use it without a check.
        Checks.checkNotNull(rectF, "");
        this.rectangle = rectF;
        this.angle = d;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Location(rectangle=").append(this.rectangle).append(", angle=").append(this.angle).append(')');
        return append.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the parts as rectangle hash × 31 + angle hash. For example, rectangle hash 1
        // and angle hash 0 give 31. RectF hashes its coordinates, so changing the rectangle later
        // changes this value.
        return (this.rectangle.hashCode() * 31) + Double.hashCode(this.angle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotatedRectLocation)) {
            return false;
        }
        RotatedRectLocation other = (RotatedRectLocation) obj;
        if (!Checks.areEqual(this.rectangle, other.rectangle)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.angle, other.angle) == 0;
    }
}
