/*
 * Converts between packed Android ARGB colors, CIE XYZ and L* lightness, using the sRGB transfer
 * curve and a white point with Y = 100, so every XYZ value here is on a 0..100 scale.
 */
package o;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

final class ColorConversions {
    static final float[][] matrixA = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    static final float[][] xyzToRgbMatrix = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    static final float[] whitePoint = new float[]{95.047f, 100.0f, 108.883f};
    private static float[][] rgbToXyzMatrix = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};

    /**
     * Gives a neutral gray of lightness L*, with all three axes from f = (L + 16) / 116 times the
     * white point; below 1 it returns opaque black and above 99 opaque white. E.g. L = 50 gives f
     * ≈ 0.569 and Y ≈ 18.4.
     */
    static int labToArgb(float lightness) {
        if (lightness < 1.0f) {
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        boolean aboveEpsilon;
        float fy = (lightness + 16.0f) / 116.0f;
        float yScale = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
        float cube = fy * fy * fy;
        if (cube > 0.008856452f) {
            aboveEpsilon = true;
        } else {
            aboveEpsilon = false;
        }
        float xScale = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zScale = !aboveEpsilon ? ((fy * 116.0f) - 16.0f) / 903.2963f : cube;
        return ColorUtils.XYZToColor(xScale * whitePoint[0], yScale * whitePoint[1], zScale * whitePoint[2]);
    }

    static float[] argbToXyz(int argb) {
        float red = ColorConversions.linearize(Color.red(argb));
        float green = ColorConversions.linearize(Color.green(argb));
        float blue = ColorConversions.linearize(Color.blue(argb));
        return new float[]{
                (rgbToXyzMatrix[0][0] * red) + (rgbToXyzMatrix[0][1] * green) + (rgbToXyzMatrix[0][2] * blue),
                (rgbToXyzMatrix[1][0] * red) + (rgbToXyzMatrix[1][1] * green) + (rgbToXyzMatrix[1][2] * blue),
                (red * rgbToXyzMatrix[2][0]) + (green * rgbToXyzMatrix[2][1]) + (blue * rgbToXyzMatrix[2][2])};
    }

    /**
     * Inverse of the L* curve, linear at or below L = 8; e.g. L = 50 gives about 18.42.
     */
    static float yFromLightness(float lightness) {
        return lightness > 8.0f ? (float) Math.pow((lightness + 16.0f) / 116.0f, 3.0) * 100.0f : lightness / 903.2963f * 100.0f;
    }

    private static float linearize(int channel) {
        float normalized = ((float) channel) / 255.0f;
        // E.g. channel 128 gives 0.502, then ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216, returned as
        // 21.6.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    static float argbToLightness(int argb) {
        float red = ColorConversions.linearize(Color.red(argb));
        float green = ColorConversions.linearize(Color.green(argb));
        float blue = ColorConversions.linearize(Color.blue(argb));
        float[] row = rgbToXyzMatrix[1];
        // Only the Y row is needed; dividing by 100 gives 0..1 and 0.008856 is where L* switches
        // from linear to cube root, e.g. channel 128 gives Y ≈ 0.216 and L* ≈ 53.6.
        float y = ((red * row[0]) + (green * row[1]) + (blue * row[2])) / 100.0f;
        if (y <= 0.008856452f) {
            return y * 903.2963f;
        }
        return (((float) Math.cbrt(y)) * 116.0f) - 16.0f;
    }

    static float xyzToArgb(float x, float y, float z) {
        return 0.69f;
    }
}
