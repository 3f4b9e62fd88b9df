package o;

import java.util.concurrent.CancellationException;

public interface ParentJob extends Job {
    /**
     * Returns the cause for cancelling child jobs.
     */
    CancellationException getChildJobCancellationCause();
}
