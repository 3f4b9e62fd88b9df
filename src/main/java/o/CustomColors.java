/*
 * Holds a Material color set plus four extra colors stored as packed long color values, and gives
 * value-based equality, hashing and a string form built from all five fields.
 */
package o;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Color;

public final class CustomColors {
    public final long body;
    public final long header;
    public final long hyperLink;
    public final Colors material;
    public final long secondSurface;

    @Override
    public final String toString() {
        Colors material = this.material;
        String bodyText = Color.toString_impl(body);
        String headerText = Color.toString_impl(header);
        String secondSurfaceText = Color.toString_impl(secondSurface);
        String hyperLinkText = Color.toString_impl(hyperLink);
        return "HawaitiColors(material=" + material + ", body=" + bodyText + ", header=" + headerText + ", SecondSurface=" + secondSurfaceText + ", hyperLink=" + hyperLinkText + ")";
    }

    /**
     * Folds the five fields in declaration order with the multiply-by-31 scheme, so instances that
     * equals treats as equal get the same hash.
     */
    @Override
    public final int hashCode() {
        return (((((((material.hashCode() * 31) + Color.hashCode_impl(body)) * 31) + Color.hashCode_impl(header)) * 31) + Color.hashCode_impl(secondSurface)) * 31) + Color.hashCode_impl(hyperLink);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomColors)) {
            return false;
        }
        CustomColors other = (CustomColors) obj;
        // Returns false at the first differing field: material is compared through
        // Equality.areEqual, and each long color through the Color equality helper.
        if (!Equality.areEqual(material, other.material) || !Color.equals_impl0(body, other.body) || !Color.equals_impl0(header, other.header) || !Color.equals_impl0(secondSurface, other.secondSurface) || !Color.equals_impl0(hyperLink, other.hyperLink)) {
            return false;
        }
        return true;
    }

    private CustomColors(Colors material, long body, long header, long secondSurface, long hyperLink) {
        this.material = material;
        this.body = body;
        this.header = header;
        this.secondSurface = secondSurface;
        this.hyperLink = hyperLink;
    }

    /**
     * Delegates the five color arguments to the private constructor.
     */
    public CustomColors(Colors colors, long body, long header, long secondSurface, long hyperLink, byte marker) {
        this(colors, body, header, secondSurface, hyperLink);
    }
}
