/*
 * Wraps the private preferences file bcm_key_storage; instances come only from FACTORY, which
 * opens that file for the given context.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored licence keys: the key last configured for online licensing, and the default key
 * that KeyResolver turns into the licence service address. Both live in the app's private
 * preferences; nothing is stored until a caller stores it.
 */
public final class KeyStorage {
    public static final Factory FACTORY = new Factory();

    private final SharedPreferences preferences;

    private KeyStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getKey() {
        // An unset key reads as the empty string, never null.
        return preferences.getString("key", "");
    }

    public void setKey(String key) {
        // apply saves in the background and returns at once, while storeKey writes the same entry
        // with a blocking commit.
        preferences.edit().putString("key", key).apply();
    }

    public void storeKey(String key) {
        preferences.edit().putString("key", key).commit();
    }

    public String getDefaultKey() {
        // Unlike getKey, an unset default key reads as null; no method here writes it.
        return preferences.getString("defaultKey", null);
    }

    public static final class Factory {
        public KeyStorage create(Context context) {
            return new KeyStorage(context.getSharedPreferences("bcm_key_storage", Context.MODE_PRIVATE));
        }
    }
}
