/*
 * A send element that carries an element callback. After the base send step succeeds, and also
 * when the element is reported undelivered, it passes the element to that callback. Any exception
 * from the callback goes to the coroutine exception handler of the continuation's context.
 */
package app;

public final class ElementWithUndeliveredHandler<E> extends SendElement<E> {
    private ElementCallback<E, VoidResult> task;

    public ElementWithUndeliveredHandler(E element, ResumableContinuation<? super VoidResult> continuation, ElementCallback<? super E, VoidResult> callback) {
        super(element, continuation);
        this.task = (ElementCallback<E, VoidResult>) callback;
    }

    @Override
    public final boolean runWithCallback() {
        // When the base step fails, nothing else runs and the callback is not invoked.
        if (!super.runWithCallback()) {
            return false;
        }
        ElementCallback<E, VoidResult> handler = this.task;
        Object element = getElement();
        CoroutineContext context = continuation.getContext();
        // callCatchingException returns the callback's failure instead of throwing it, so it can
        // be reported without breaking the caller.
        UndeliveredElementException exception = UndeliveredElementCalls.callCatchingException(handler, element, null);
        if (exception != null) {
            ExceptionHandling.handleCoroutineException(context, (Throwable) exception);
        }
        return true;
    }

    @Override
    public final void onElementUndelivered() {
        ElementCallback<E, VoidResult> handler = this.task;
        Object element = getElement();
        CoroutineContext context = continuation.getContext();
        UndeliveredElementException exception = UndeliveredElementCalls.callCatchingException(handler, element, null);
        if (exception != null) {
            ExceptionHandling.handleCoroutineException(context, (Throwable) exception);
        }
    }
}
