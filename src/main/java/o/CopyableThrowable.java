/*
 * A Throwable that can make a copy of itself, typed by the recursive bound T.
 */
package o;

public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {
    T createCopy();
}
