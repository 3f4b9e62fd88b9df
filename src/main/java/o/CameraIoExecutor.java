/*
 * Provides one shared executor for the whole process that runs each task on a fixed pool of two
 * worker threads. getInstance builds it lazily with double-checked locking, and execute only
 * forwards to the pool.
 */
package o;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Einer per Anwendung (eine app)
public final class CameraIoExecutor implements Executor {

    /**
     * Volatile, so a thread taking the unlocked fast path in getInstance sees a fully constructed
     * instance.
     */
    private static volatile Executor sharedExecutor;
    private final ExecutorService executor;

    // Nur eine Instanz.   
    CameraIoExecutor() {
        executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                // The counter starts at 0, so the first two threads are named CameraX-camerax_io_0
                // and CameraX-camerax_io_1; Locale.US keeps the digits ASCII.
                thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d", threadCount.getAndIncrement()));
                return thread;
            }
        });
    }

    public static Executor getInstance() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        Executor executor = sharedExecutor;
        if (executor != null) {
            return executor;
        } else {
            synchronized (CameraIoExecutor.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (sharedExecutor == null) {
                    sharedExecutor = new CameraIoExecutor();
                }
            }
            return sharedExecutor;
        }
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
