/*
 * Converts objects to strings and back, with the target Type supplied when reading.
 */
package o;

import java.lang.reflect.Type;

public interface CircularDrawingDelegate {
   <T> T deserialize(String value, Type type);

   String serialize(Object value);
}
