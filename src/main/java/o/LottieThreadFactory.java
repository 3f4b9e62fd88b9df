/*
 * Creates non-daemon threads at maximum priority (10), named "lottie-<pool>-thread-<n>". The pool
 * number comes from a static counter shared by every factory, while the thread number counts per
 * factory; both start at 1. Threads join the security manager's group when one is installed,
 * otherwise the group of the thread that built the factory.
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;
    private final AtomicInteger threadNumber;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        threadNumber = new AtomicInteger(1);
        namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the stack size to the platform default.
        Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0L);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
