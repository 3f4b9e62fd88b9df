// Stand-in for the encoder of the Gemalto WSQ library (WSQEncoder, not served), under the app's scrambled
// name: the bitmap and the bitrate, ppi (-1: unknown) and comment that Native.encodeWSQByteArray takes.
package o;

import android.graphics.Bitmap;

public final class getThumbElevation {
    public final Bitmap createTranslationAppearAnimator;
    public float drawImageRectHPBpro0 = 0.75f;
    public int getCentere0LSkKk = -1;
    public String fastDistinctBy;

    public getThumbElevation(Bitmap bitmap) {
        this.createTranslationAppearAnimator = bitmap;
    }
}
