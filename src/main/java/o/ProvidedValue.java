/*
 * ThreadHolder that reports the thread given at construction from getThread.
 */
package o;

public final class ProvidedValue extends ThreadHolder {
    private final Thread thread;

    public ProvidedValue(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
