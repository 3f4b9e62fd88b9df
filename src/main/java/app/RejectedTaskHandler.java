/*
 * Responds to a task rejected by a ThreadPoolExecutor by calling RejectionNotifier.notifyRejected,
 * ignoring the task and executor.
 */
package app;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        RejectionNotifier.notifyRejected();
    }
}
