/*
 * Parses one value of type V from JSON with a float argument.
 */
package o;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

interface ValueReader<V> {
    V read(JsonReader jsonReader, float f) throws IOException;
}
