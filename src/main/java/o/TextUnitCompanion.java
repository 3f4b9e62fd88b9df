package o;

import java.util.List;

/**
 * Exposes one key-value pair and a list of bounds keyed by K.
 */
public interface TextUnitCompanion<K, A> {
    boolean isEmpty();

    Pair<K, A> getPair();

    List<Bounds<K>> getBoundsList();
}
