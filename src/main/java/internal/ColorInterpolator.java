/*
 * Blends ARGB colors in linear light: each sRGB channel is decoded to linear, mixed by the
 * fraction and encoded back, while alpha is mixed directly without conversion.
 */
package internal;

public final class ColorInterpolator {
    /**
     * The sRGB encoding curve: linear below 0.0031308, otherwise a 1/2.4 power with offset.
     */
    private static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) ((Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * The inverse curve, switching from linear to the 2.4 power at 0.04045.
     */
    private static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    // Blends two ARGB colors, interpolating the color channels in linear space
    public static int interpolate(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged, so rounding cannot drift them.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((float) (startColor >>> 24)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        float red = linearToSrgb(startRed + ((endRed - startRed) * fraction));
        float green = linearToSrgb(startGreen + ((endGreen - startGreen) * fraction));
        float blue = linearToSrgb(startBlue + ((endBlue - startBlue) * fraction));
        // Mixing in linear space brightens midpoints: black and white at 0.5 give linear 0.5,
        // encoded to about 0.735, so each channel is 188 rather than 128.
        return (Math.round((startAlpha + ((((float) (endColor >>> 24)) / 255.0f) - startAlpha) * fraction) * 255.0f) << 24) | ((Math.round(red * 255.0f) << 16) | ((Math.round(green * 255.0f) << 8) | Math.round(blue * 255.0f)));
    }
}
