/*
 * Extends the coroutine Job with one method that returns a CancellationException for child jobs.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface ParentJob extends Job {
    CancellationException getChildJobCancellationCause();
}
