/*
 * Value receiver that also takes failures, session events and a callback.
 */
package app;

public interface SessionListener<T> extends ValueReceiver<T> {
    boolean handleFailure(Throwable throwable);

    boolean isActive();

    void onEvent(SessionEvent event);

    void setListener(SessionCallback callback);
}
