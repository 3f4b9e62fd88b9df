/*
 * Disposable that takes one specific ClientOperation back out of the scheduler's pending queue
 * when the clock that owns it is disposed.
 */
package o;

import java.util.Iterator;

final class RemoveAction implements Disposable {
    private ClockListener outer;
    private ClientOperation op;

    RemoveAction(ClockListener clockListener, ClientOperation clientOperation) {
        this.outer = clockListener;
        this.op = clientOperation;
    }

    @Override
    public final void dispose() {
        OperationQueue operationQueue = this.outer.outer.queue;
        ClientOperation clientOperation = this.op;
        Iterator<ClientOperation> it = operationQueue.pending.iterator();
        while (true) {
            if (it.hasNext()) {
                // Matches by identity; if the worker has already taken the operation, nothing
                // matches and dispose does nothing.
                if (it.next() == clientOperation) {
                    // remove can still fail if the worker dequeues the operation in the meantime;
                    // the removal is traced only when remove succeeded.
                    if (!operationQueue.pending.remove(clientOperation)) {
                        return;
                    }
                    OperationTrace.traceRemoved(this.outer.index);
                    return;
                }
            } else {
                return;
            }
        }
    }
}
