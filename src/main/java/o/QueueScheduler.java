/*
 * Runs queued client operations on one background worker. schedule hands out a CallbackFlow whose
 * ClockListener adds work to the shared OperationQueue. The worker thread started by the
 * constructor takes each entry in turn and either cancels it or posts it to the dispatcher.
 */
package o;

public final class QueueScheduler implements ExecutorFactory {
    final OperationQueue queue;

    public QueueScheduler(Dispatcher dispatcher) {
        QueueScheduler scheduler = this;
        this.queue = new OperationQueue();
        new Thread(new Runnable() {
            @Override
            public final void run() {
                while (true) {
                    try {
                        // take blocks until an operation is pending, so the worker waits without
                        // spinning.
                        ClientOperation clientOperation = scheduler.queue.pending.take();
                        DataIndex dataIndex = clientOperation.key;
                        long currentTimeMillis = System.currentTimeMillis();
                        OperationTrace.traceDequeued(dataIndex);
                        OperationTrace.traceStarted(dataIndex);
                        OperationToken operationToken = new OperationToken();
                        Dispatcher target = dispatcher;
                        // A satisfied condition means the operation is skipped: it is traced as
                        // cancelled and never posted.
                        if (clientOperation.condition.isSatisfied()) {
                            OperationTrace.traceCancelled(clientOperation.key);
                            operationToken.begin();
                        } else {
                            target.post(new ClientOperationRunnable(clientOperation, operationToken, target));
                        }
                        operationToken.end();
                        OperationTrace.traceFinished(dataIndex, currentTimeMillis, System.currentTimeMillis());
                    } catch (InterruptedException e) {
                        Logger.error(e, "Error while processing client operation queue");
                    }
                }
            }
        }).start();
    }

    @Override
    public final <T> Flow<T> schedule(DataIndex<T> dataIndex) {
        return new CallbackFlow<>(new ClockListener(this, dataIndex));
    }
}
