/*
 * Static helpers that put a Size or SizeF into a Bundle under a key. Each checks that the bundle
 * and the key are non-null first; the value is passed to the Bundle without a check.
 */
package app;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import o.NullChecks;

final class BundleSizes {
    public static final BundleSizes INSTANCE = new BundleSizes();

    private BundleSizes() {
    }

    public static final void putSize(Bundle bundle, String key, Size value) {
        NullChecks.checkParameter(bundle, "");
        NullChecks.checkParameter(key, "");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        NullChecks.checkParameter(bundle, "");
        NullChecks.checkParameter(key, "");
        bundle.putSizeF(key, value);
    }
}
