/*
 * Each get call creates and returns a new single-thread ExecutorService, while the provider itself
 * is shared through Holder.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        if (newSingleThreadExecutor != null) {
            return newSingleThreadExecutor;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is built when Holder is first used, by class initialization.
     */
    static final class Holder {
        static final ExecutorProvider INSTANCE = new ExecutorProvider();
    }
}
