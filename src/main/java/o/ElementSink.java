package o;

/**
 * offer takes no continuation; put is the form that takes one.
 */
public interface ElementSink<E> {

    Object offer(E e);

    Object put(E e, SuspendContinuation<? super VoidResult> continuation);

    boolean close(Throwable th);
}
