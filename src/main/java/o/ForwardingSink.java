/*
 * Abstract ByteSink that passes every write, flush, timeout and close straight to a wrapped sink,
 * so subclasses can override single operations and call super for the rest.
 */
package o;

import java.io.IOException;

public abstract class ForwardingSink implements ByteSink {
    private final ByteSink delegate;

    public ForwardingSink(ByteSink delegate) {
        // The null check at construction means every forwarding method can use the delegate
        // without checking it again.
        NullChecks.checkParameterNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    public final ByteSink delegate() {
        return this.delegate;
    }

    @Override // o.ByteSink
    public void write(DataBuffer source, long byteCount) {
        NullChecks.checkParameterNotNull(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override // o.ByteSink
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // o.ByteSink
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override // o.ByteSink
    public void close() {
        this.delegate.close();
    }

    @Override // java.lang.Object
    public String toString() {
        // Shows the concrete subclass name around the delegate's own string, for example "MySink("
        // + delegate + ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    /**
     * Returns the same field as delegate(), so either accessor gives the same sink.
     */
    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }
}
