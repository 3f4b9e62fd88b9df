/*
 * Declares operations to prepare, submit a list of batch requests asynchronously as a future, and
 * flush.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface BatchSubmitter {
    void prepare();

    ListenableFuture<Void> submit(List<BatchRequest> requests);

    void flush();
}
