/*
 * Bridges scheduling callbacks into QueueScheduler: each onSchedule call wraps the index and clock
 * in a ClientOperation and appends it to the scheduler's shared pending queue.
 */
package o;

final class ClockListener implements ScheduleCallback {
    final DataIndex index;
    final QueueScheduler outer;

    ClockListener(QueueScheduler scheduler, DataIndex dataIndex) {
        this.outer = scheduler;
        this.index = dataIndex;
    }

    @Override
    public final void onSchedule(Clock clock) {
        ClientOperation clientOperation = new ClientOperation<>(this.index, clock);
        // Registered before the operation is enqueued, so disposing the clock removes the
        // operation if it is still pending.
        clock.addDisposable(Disposables.create(new RemoveAction(this, clientOperation)));
        OperationTrace.traceQueued(this.index);
        this.outer.queue.pending.add(clientOperation);
    }
}
