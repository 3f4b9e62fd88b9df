/*
 * Adapts an Iterable to a Kotlin Sequence by keeping only the reference, so every iterator() call
 * asks the iterable for a fresh iterator.
 */
package o;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over an iterable's own iterator; each iteration reads the iterable as it is then.
 */
public final class IterableSequence<T> implements Sequence<T> {
    private final Iterable<T> iterable;

    public IterableSequence(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return iterable.iterator();
    }
}
