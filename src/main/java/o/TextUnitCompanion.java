/*
 * Exposes an emptiness check, a pair and bounds keyed by K.
 */
package o;

import java.util.List;
import internal.Bounds;
import kotlin.Pair;

public interface TextUnitCompanion<K, A> {
    boolean isEmpty();

    Pair<K, A> getPair();

    List<Bounds<K>> getBoundsList();
}
