/*
 * A stateless singleton that maps the stored default key to the value callers use.
 */
package o;

import android.app.Activity;

/**
 * Resolves the stored default key to the licence service address that online and floating
 * licensing hand to the runner; with no stored key there is none (null).
 */
public final class KeyResolver {
    public static final KeyResolver INSTANCE = new KeyResolver();

    private KeyResolver() {
    }

    public String resolve(Activity activity, String defaultKey) {
        // Null and empty both give null; any other key comes back unchanged, and the activity is
        // not read.
        return defaultKey == null || defaultKey.isEmpty() ? null : defaultKey;
    }
}
