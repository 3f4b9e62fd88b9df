/*
 * Completion node that cancels its task from the parent side. invoke and handle both ask the task
 * for a cancellation cause based on the inherited job and pass it to cancelFromParent; invoke also
 * returns the unit result. The job must be set before either method is called, or
 * throwUninitialized is reached.
 */
package o;

public final class ParentCancellationHandler extends CompletionNode {
    private CancellableTask<?> task;

    @Override // o.CompletionNode
    public final Object invoke(Object obj) {
        CancellableTask<?> task = this.task;
        ErrorDispatcher job = this.job;
        if (job == null) {
            Checks.throwUninitialized("");
            job = null;
        }
        task.cancelFromParent(task.getCancellationCause((ParentJob) job));
        return UnitResult.INSTANCE;
    }

    public ParentCancellationHandler(CancellableTask<?> task) {
        this.task = task;
    }

    @Override // o.CompletionNode
    public final void handle(Throwable th) {
        CancellableTask<?> task = this.task;
        ErrorDispatcher job = this.job;
        if (job == null) {
            Checks.throwUninitialized("");
            job = null;
        }
        task.cancelFromParent(task.getCancellationCause((ParentJob) job));
    }
}
