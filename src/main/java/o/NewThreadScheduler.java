/*
 * A scheduler whose workers all share one named thread factory. createWorker hands that factory to
 * a new NewThreadWorker on each call.
 */
package o;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    private static final NamedThreadFactory THREAD_FACTORY;

    static {
        // The priority comes from the rx3.newthread-priority system property, which defaults to
        // NORM_PRIORITY, and is clamped to 1..10. For example, 15 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new NamedThreadFactory(
                "RxNewThreadScheduler",
                Math.max(Thread.MIN_PRIORITY,
                        Math.min(Thread.MAX_PRIORITY,
                                Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY))));
    }

    private ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(THREAD_FACTORY);
    }

    private NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
