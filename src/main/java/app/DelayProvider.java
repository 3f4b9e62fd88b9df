/*
 * Wraps whatever Timeout the injected provider returns in a new seconds-based Delay on every
 * provide call.
 */
package app;

import java.util.concurrent.TimeUnit;

public final class DelayProvider implements ValueSource {
    private final Provider<Timeout> timeoutProvider;

    public DelayProvider(final Provider<Timeout> timeoutProvider) {
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public final Object provide() {
        // The Timeout is fetched again on each call rather than cached.
        Timeout timeout = this.timeoutProvider.get();
        Delay delay =
                new Delay(TimeUnit.SECONDS, timeout);

        return delay;
    }
}
