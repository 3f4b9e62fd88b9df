/*
 * Computes color appearance attributes under viewing conditions held by a CacheCompanion. fromArgb
 * runs ARGB through XYZ, an adapted RGB, nonlinear compression and opponent axes to reach hue,
 * chroma and lightness-type values, fromJch builds the same set directly from J, chroma and hue,
 * and toArgb inverts the path back to ARGB. A round trip reproduces the color only when toArgb
 * gets the same conditions that built the instance.
 */
package o;

final class CamColor {
    /**
     * Degrees; fromArgb keeps it in [0, 360), while fromJch stores the caller's value unchanged.
     */
    final float hue;
    final float chroma;
    /**
     * Holds J on a 0 to 100 scale; toArgb recovers the achromatic response from it.
     */
    final float brightness;
    /**
     * Holds 1.7·J / (1 + 0.007·J); for J = 50 that is 85 / 1.35 ≈ 62.96.
     */
    final float jLightness;
    /**
     * Holds M*·cos(hue) with M* = 43.85965·ln(1 + 0.0228·M); together with hueQuadrant (the sine
     * part) it gives Cartesian coordinates of the log-scaled colorfulness.
     */
    final float colorfulness;
    final float hueQuadrant;
    /**
     * Holds Q·(whiteResponse + 4)·colorfulnessScale, where Q = 4/surroundFactor·sqrt(J/100);
     * saturation holds M and alpha holds s·50.
     */
    private final float lightness;
    private final float saturation;
    private final float alpha;

    private CamColor(float hue, float chroma, float brightness, float lightness, float saturation, float alpha, float jLightness, float colorfulness, float huequadrant) {
        this.hue = hue;
        this.chroma = chroma;
        this.brightness = brightness;
        this.lightness = lightness;
        this.saturation = saturation;
        this.alpha = alpha;
        this.jLightness = jLightness;
        this.colorfulness = colorfulness;
        this.hueQuadrant = huequadrant;
    }

    /** Computes the appearance attributes of an ARGB color under the given viewing conditions. */
    static CamColor fromArgb(int argb, CacheCompanion conditions) {
        // Each row of XYZ_TO_CAM_RGB gives one channel as a dot product with the XYZ triple; the
        // channels are then scaled by the conditions' per-channel factors.
        float[] xyz = ColorSpaces.xyzFromArgb(argb);
        float[][] matrix = ColorSpaces.XYZ_TO_CAM_RGB;
        float[] row = matrix[0];
        float red = xyz[0] * row[0] + xyz[1] * row[1] + xyz[2] * row[2];
        row = matrix[1];
        float green = xyz[0] * row[0] + xyz[1] * row[1] + xyz[2] * row[2];
        row = matrix[2];
        float blue = xyz[0] * row[0] + xyz[1] * row[1] + xyz[2] * row[2];
        red *= conditions.rgbFactors[0];
        green *= conditions.rgbFactors[1];
        blue *= conditions.rgbFactors[2];
        // Compression: r = (F_L·|x|/100)^0.42, then 400·r/(r + 27.13) with the sign of x put back,
        // so magnitudes stay below 400 and negative channels stay negative.
        float redResponse = (float)Math.pow(conditions.luminanceAdaptation * Math.abs(red) / 100.0D, 0.42D);
        float greenResponse = (float)Math.pow(conditions.luminanceAdaptation * Math.abs(green) / 100.0D, 0.42D);
        float blueResponse = (float)Math.pow(conditions.luminanceAdaptation * Math.abs(blue) / 100.0D, 0.42D);
        red = Math.signum(red) * 400.0F * redResponse / (redResponse + 27.13F);
        green = Math.signum(green) * 400.0F * greenResponse / (greenResponse + 27.13F);
        blue = Math.signum(blue) * 400.0F * blueResponse / (blueResponse + 27.13F);
        // a and b are the opponent axes; u feeds the chroma denominator and achromatic feeds J.
        float a = (float)(red * 11.0D + green * -12.0D + (double)blue) / 11.0F;
        float b = (float)(red + green - blue * 2.0D) / 9.0F;
        float u = (20.0F * red + 20.0F * green + 21.0F * blue) / 20.0F;
        float achromatic = (40.0F * red + 20.0F * green + blue) / 20.0F;
        // atan2 gives (-180, 180] degrees; adding 360 to a negative angle maps it into range, e.g.
        // -30 becomes 330.
        float hue = (float)Math.atan2((double)b, (double)a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }

        float hueRadians = hue * 3.1415927F / 180.0F;
        // J = 100·(A·backgroundFactor/whiteResponse)^(surroundFactor·lightnessExponent); when that
        // ratio is 1, J is 100.
        float j = (float)Math.pow((double)(achromatic * conditions.backgroundFactor / conditions.whiteResponse), (double)(conditions.surroundFactor * conditions.lightnessExponent)) * 100.0F;
        float q = 4.0F / conditions.surroundFactor * (float)Math.sqrt((double)(j / 100.0F));
        float eccentricityHue = hue;
        // Adding 360 degrees is a full period of the cosine used below, so the eccentricity value
        // is the same for either form.
        if (hue < 20.14D) {
            eccentricityHue = hue + 360.0F;
        }

        // (1.64 − 0.29^n)^0.73 depends only on backgroundRatio; toArgb divides by the same term.
        float chromaBase = (float)Math.pow(1.64D - Math.pow(0.29D, (double)conditions.backgroundRatio), 0.73D);
        // The eccentricity (cos(h + 2) + 3.8)/4, the induction terms and sqrt(a² + b²)/(u + 0.305)
        // are raised to 0.9; chroma then scales the result by sqrt(J/100).
        float chromaFactor = chromaBase * (float)Math.pow((double)((float)(Math.cos((double)eccentricityHue * 3.141592653589793D / 180.0D + 2.0D) + 3.8D) * 0.25F * 3846.1538F * conditions.inductionFactor * conditions.chromaticInduction * (float)Math.sqrt((double)(a * a + b * b)) / (u + 0.305F)), 0.9D);
        float chroma = chromaFactor * (float)Math.sqrt((double)j / 100.0D);
        float m = chroma * conditions.colorfulnessScale;
        float s = (float)Math.sqrt((double)(chromaFactor * conditions.surroundFactor / (conditions.whiteResponse + 4.0F)));
        float mStar = 43.85965F * (float)Math.log((double)(0.0228F * m + 1.0F));
        float hueCos = (float)Math.cos((double)hueRadians);
        float hueSin = (float)Math.sin((double)hueRadians);
        // Argument order follows the constructor: J goes into brightness, the scaled Q into
        // lightness, M into saturation and s·50 into alpha.
        return new CamColor(hue, chroma, j, q * 1.0F * (conditions.whiteResponse + 4.0F) * conditions.colorfulnessScale, m, s * 50.0F, 1.7F * j / (1.0F + 0.007F * j), mStar * hueCos, mStar * hueSin);
    }

    /** Builds the attributes from lightness, chroma and hue in degrees. */
    static CamColor fromJch(float j, float chroma, float hue, CacheCompanion conditions) {
        // Repeats the tail of fromArgb without any RGB work: M = colorfulnessScale·chroma, and s
        // uses chroma/sqrt(J/100) in place of the chroma factor.
        float qScale = 4.0F / conditions.surroundFactor;
        double jRatio = j / 100.0D;
        float jRoot = (float)Math.sqrt(jRatio);
        float m = conditions.colorfulnessScale * chroma;
        float s = (float)Math.sqrt((double)(chroma / (float)Math.sqrt(jRatio) * conditions.surroundFactor / (conditions.whiteResponse + 4.0F)));
        float mStar = (float)Math.log((double)m * 0.0228D + 1.0D) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float hueCos = (float)Math.cos(hueRadians);
        float hueSin = (float)Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, qScale * jRoot * (conditions.whiteResponse + 4.0F) * conditions.colorfulnessScale, m, s * 50.0F, 1.7F * j / (1.0F + 0.007F * j), mStar * hueCos, hueSin * mStar);
    }

    /** Converts these attributes back to an ARGB color under the given viewing conditions. */
    final int toArgb(CacheCompanion conditions) {
        float chromaFactor;
        // Zero chroma or J gives t = 0, so gamma, a and b are 0 and all three channels become
        // 460·A/1403.
        if (this.chroma == 0.0F || this.brightness == 0.0F) {
            chromaFactor = 0.0F;
        } else {
            chromaFactor = this.chroma / (float)Math.sqrt((double)this.brightness / 100.0D);
        }

        // The exponent 1.1111 is 1/0.9 and undoes the 0.9 power applied in fromArgb, after the
        // same background term is divided out.
        float t = (float)Math.pow((double)chromaFactor / Math.pow(1.64D - Math.pow(0.29D, (double)conditions.backgroundRatio), 0.73D), 1.1111111111111112D);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eccentricity = (float)(Math.cos(2.0D + hueRadians) + 3.8D);
        float whiteResponse = conditions.whiteResponse;
        // Inverts the J formula: A =
        // whiteResponse·(J/100)^(1/(surroundFactor·lightnessExponent))/backgroundFactor.
        float jRoot = (float)Math.pow((double)this.brightness / 100.0D, 1.0D / (double)conditions.surroundFactor / (double)conditions.lightnessExponent);
        float inductionFactor = conditions.inductionFactor;
        float chromaticInduction = conditions.chromaticInduction;
        float achromatic = whiteResponse * jRoot / conditions.backgroundFactor;
        float hueSin = (float)Math.sin(hueRadians);
        float hueCos = (float)Math.cos(hueRadians);
        // gamma is the length of the opponent vector, solved so that a = gamma·cos(h) and b =
        // gamma·sin(h).
        float gamma = (0.305F + achromatic) * 23.0F * t / (eccentricity * 0.25F * 3846.1538F * inductionFactor * chromaticInduction * 23.0F + 11.0F * t * hueCos + t * 108.0F * hueSin);
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float scaledAchromatic = achromatic * 460.0F;
        // Recombines A, a and b into the three compressed channels, inverting the linear sums of
        // fromArgb.
        float redAdapted = (451.0F * a + scaledAchromatic + 288.0F * b) / 1403.0F;
        float greenAdapted = (scaledAchromatic - 891.0F * a - 261.0F * b) / 1403.0F;
        float blueAdapted = (scaledAchromatic - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts 400·r/(r + 27.13); when |x| is above 400 the denominator turns negative and max
        // clamps the base to 0. The power 2.381 is 1/0.42.
        float redBase = (float)Math.max(0.0D, Math.abs(redAdapted) * 27.13D / (400.0D - Math.abs(redAdapted)));
        float red = Math.signum(redAdapted) * (100.0F / conditions.luminanceAdaptation) * (float)Math.pow((double)redBase, 2.380952380952381D) / conditions.rgbFactors[0];
        float greenBase = (float)Math.max(0.0D, Math.abs(greenAdapted) * 27.13D / (400.0D - Math.abs(greenAdapted)));
        float green = Math.signum(greenAdapted) * (100.0F / conditions.luminanceAdaptation) * (float)Math.pow((double)greenBase, 2.380952380952381D) / conditions.rgbFactors[1];
        float blueBase = (float)Math.max(0.0D, Math.abs(blueAdapted) * 27.13D / (400.0D - Math.abs(blueAdapted)));
        float blue = Math.signum(blueAdapted) * (100.0F / conditions.luminanceAdaptation) * (float)Math.pow((double)blueBase, 2.380952380952381D) / conditions.rgbFactors[2];
        // CAM_RGB_TO_XYZ maps back to XYZ, and ArgbColors packs the result into ARGB.
        float[][] matrix = ColorSpaces.CAM_RGB_TO_XYZ;
        float x = matrix[0][0] * red + matrix[0][1] * green + matrix[0][2] * blue;
        float y = matrix[1][0] * red + matrix[1][1] * green + matrix[1][2] * blue;
        float z = red * matrix[2][0] + green * matrix[2][1] + blue * matrix[2][2];
        return ArgbColors.argbFromXyz(x, y, z);
    }
}
