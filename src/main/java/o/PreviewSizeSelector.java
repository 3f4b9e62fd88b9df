/*
 * Picks the larger preview size by area from two candidates: the size passed in and the PRIV-type
 * size from a registered SizeQuirk.
 */
package o;

import android.util.Size;

public final class PreviewSizeSelector {
    private final SizeQuirk provider;

    public PreviewSizeSelector() {
        this(QuirkRegistry.get(SizeQuirk.class));
    }

    private PreviewSizeSelector(SizeQuirk provider) {
        this.provider = provider;
    }

    /**
     * Example: input 1920x1080 (2,073,600) against a quirk size of 1280x720 (921,600) keeps the
     * input; equal areas also keep the input.
     */
    public final Size pickLargerSize(Size size) {
        if (this.provider == null) {
            return size;
        }
        // The provider field only decides whether to look; the size comes from the static
        // SizeQuirk.getSize.
        Size quirkSize = SizeQuirk.getSize(SurfaceConfiguration.ConfigType.PRIV);
        if (quirkSize == null) {
            return size;
        }
        return (quirkSize.getWidth() * quirkSize.getHeight() > size.getWidth() * size.getHeight()) ? quirkSize : size;
    }
}
