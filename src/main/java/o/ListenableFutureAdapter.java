/*
 * AsyncTransform that ignores its Void input and returns the future from starting the held task.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureAdapter implements AsyncTransform {
    public final TaskHolder helper;

    @Override
    public final ListenableFuture apply(Object input) {
        TaskHolder helper = this.helper;
        Void ignored = (Void) input;
        // Each apply call starts the task again and returns the new future.
        return helper.task.start();
    }

    public ListenableFutureAdapter(TaskHolder helper) {
        this.helper = helper;
    }
}
