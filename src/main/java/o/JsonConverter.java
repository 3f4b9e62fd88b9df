/*
 * Two-way JSON conversion; fromJson takes a reflective Type, so generic target types keep their
 * arguments.
 */
package o;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON text and back, as GsonSerializer does with Gson.
 */
public interface JsonConverter {
    <T> T fromJson(String json, Type type);

    String toJson(Object value);
}
