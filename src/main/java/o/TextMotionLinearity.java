/*
 * Declares a measuring step and an image step reporting TextEvents.
 */
package o;

public interface TextMotionLinearity {
    TextMotionResult measure(long data, Runnable runnable, TextMotionTask callback);

    void drawImage(long data, ResultCallback<? super TextEvent> resultCallback);
}
