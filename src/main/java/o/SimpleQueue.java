/*
 * The contract alone: implementers decide capacity and what offer's result means.
 */
package o;

/**
 * A queue of non-null values, filled by offer and drained by poll, which answers null when it is empty.
 */
public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
