/*
 * Keeps one ThreadHolder per thread in a static ThreadLocal, so each thread sees only its own
 * holder. Callers can create it lazily, read it, replace it or clear it.
 */
package app;

public final class ThreadHolderStore {
    public static final ThreadHolderStore INSTANCE = new ThreadHolderStore();
    private static final ThreadLocal<ThreadHolder> holder = new ThreadLocal<>();

    private ThreadHolderStore() {
    }

    // Returns the current thread's holder, creating and storing one on first use.
    public static ThreadHolder getOrCreateHolder() {
        ThreadLocal<ThreadHolder> threadLocal = holder;
        ThreadHolder threadHolder = threadLocal.get();
        if (threadHolder == null) {
            threadHolder = new ThreadHolderImpl(Thread.currentThread());
            threadLocal.set(threadHolder);
        }
        return threadHolder;
    }

    public static ThreadHolder getHolder() {
        // Returns null if nothing was created or set on this thread, or after clearHolder.
        return holder.get();
    }

    public static void clearHolder() {
        holder.set(null);
    }

    public static void setHolder(ThreadHolder threadHolder) {
        holder.set(threadHolder);
    }
}
