/*
 * Rounds a double through BigDecimal to a fixed number of decimal places, either up toward
 * positive infinity at three places or down toward negative infinity at two.
 */
package app;

import java.math.BigDecimal;
import java.math.RoundingMode;
import o.NullChecks;

public final class DecimalRounding {
    public static final DecimalRounding INSTANCE = new DecimalRounding();

    private DecimalRounding() {
    }

    public final double ceilToThreeDecimals(double d, int i) {
        Number scale = BigDecimal.valueOf(d).setScale(3, RoundingMode.CEILING);
        NullChecks.checkExpressionValue(scale, "");
        return scale.doubleValue();
    }

    public final double floorToTwoDecimals(double d, int i) {
        Number scale = BigDecimal.valueOf(d).setScale(2, RoundingMode.FLOOR);
        NullChecks.checkExpressionValue(scale, "");
        return scale.doubleValue();
    }
}
