/*
 * Wraps a MutableSnapshot so that its two callbacks run on the given Executor: each call queues a
 * task holding this wrapper and the argument, and does not run the work itself.
 */
package o;

import java.util.concurrent.Executor;

public final class onStartResult implements findChildViewUnder {
    final MutableSnapshot delegate;
    private final Executor executor;

    public onStartResult(MutableSnapshot viewConfiguration, Executor executor2) {
        // A delegate that is already findChildViewUnder makes the constructor throw, so wrappers
        // never nest.
        if (!(viewConfiguration instanceof findChildViewUnder)) {
            this.delegate = viewConfiguration;
            this.executor = executor2;
            return;
        }
        throw new IllegalStateException("SurfaceProcessorInternal should always be thread safe. Do not wrap.");
    }

    public final void fastDistinctBy(DefaultDateTypeAdapter defaultDateTypeAdapter) {
        this.executor.execute(new setNavigationIcon(this, defaultDateTypeAdapter));
    }

    public final void createTranslationAppearAnimator(OutputSurface output) {
        this.executor.execute(new OutputSurfaceTask(this, output));
    }
}
