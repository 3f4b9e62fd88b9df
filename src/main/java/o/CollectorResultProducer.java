/*
 * Producer for FutureAdapter that, when executed with a completion handle, wraps the collector,
 * that completion and the dispatcher in a ResultCollectorCallback. It records the callback in the
 * shared pending list and registers it with the dispatcher on the default executor. The completion
 * is not finished here; it is handed to the callback.
 */
package o;

import java.util.List;

public final class CollectorResultProducer implements FutureAdapter.Producer {
    public final ResultCollector collector;
    public final CallbackDispatcher dispatcher;
    public final List pending;

    public CollectorResultProducer(ResultCollector resultCollector, CallbackDispatcher callbackDispatcher, List list) {
        this.collector = resultCollector;
        this.dispatcher = callbackDispatcher;
        this.pending = list;
    }

    @Override
    public final Object execute(FutureAdapter.Completion completion) {
        ResultCollector resultCollector = this.collector;
        List list = this.pending;
        ResultCollectorCallback callback = new ResultCollectorCallback(resultCollector, completion, this.dispatcher);
        // The callback goes into the caller-owned pending list before registration. The
        // registration cast needs the dispatcher to really be a CallbackRegistry, or a
        // ClassCastException is thrown with the callback already in the list.
        list.add(callback);
        ((CallbackRegistry) this.dispatcher).addCallback(CallbackExecutors.defaultExecutor(), callback);
        return "waitForCaptureResult";
    }
}
