/*
 * Job node that is always active and carries no list of its own, linked to the job it belongs to
 * through the job field. Disposing detaches it from that job's state. When the node is the job's
 * entire state, it is swapped out with a compare-and-set; when the state holds a node list, the
 * node removes itself from that list.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobSupport extends LinkedListNode implements Disposable, IncompleteState {
    /**
     * Must be assigned before toString or dispose runs; both treat null as uninitialized.
     */
    public ErrorDispatcher job;

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(DebugStrings.classSimpleName((Object) this));
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this));
        sb.append("[job@");
        ErrorDispatcher errorDispatcher = this.job;
        if (errorDispatcher == null) {
            NullChecks.throwUninitialized("");
            errorDispatcher = null;
        }
        sb.append(DebugStrings.hexAddress(errorDispatcher));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final void dispose() {
        ErrorDispatcher errorDispatcher = this.job;
        if (errorDispatcher == null) {
            NullChecks.throwUninitialized("");
            errorDispatcher = null;
        }
        // Re-reads the job state on every pass, because pending operations and failed
        // compare-and-sets can change it between reads.
        while (true) {
            Object obj = errorDispatcher._state;
            // A pending operation is carried out first, and then the loop examines the state that
            // results.
            if (obj instanceof PendingOperation) {
                ((PendingOperation) obj).perform(errorDispatcher);
            } else if (obj instanceof JobSupport) {
                // Another node occupying the single-node state means this node is already gone, so
                // there is nothing to detach.
                if (obj != this) {
                    return;
                }
                // Detach this node by resetting the job's state to the empty active state.
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ErrorDispatcher.stateUpdater;
                EmptyState empty = JobStates.emptyActive();
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(errorDispatcher, obj, empty)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(errorDispatcher) == obj);
            } else if ((obj instanceof IncompleteState) && ((IncompleteState) obj).getList() != null) {
                remove();
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public final JobNodeList getList() {
        // A single node has no node list, which is how dispose and callers tell this state apart
        // from a list-backed one.
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
