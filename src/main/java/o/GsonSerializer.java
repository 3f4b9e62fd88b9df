/*
 * Implements JsonConverter by forwarding to an injected Gson instance.
 */
package o;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonSerializer implements JsonConverter {
    private final Gson gson;

    @Override
    public final <T> T fromJson(String json, Type type) {
        // Null or empty input returns null without reaching Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    @Override
    public final String toJson(Object value) {
        return gson.toJson(value);
    }

    public GsonSerializer(Gson gson) {
        this.gson = gson;
    }
}
