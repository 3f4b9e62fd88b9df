package o;

/**
 * Completion node that links a ChildTask to the job it is attached to. When that job completes,
 * both onCompletion and invoke pass the job to target.parentCancelled, and childCancelled forwards
 * a child's failure to the job's onChildCancelled. The job field is inherited from CompletionNode
 * and must be set before any of these calls.
 */
public final class ErrorDispatchAction extends CompletionNode implements ChildLink {
    public final ChildTask target;

    @Override
    public final void onCompletion(Throwable exception) {
        ChildTask target = this.target;
        TaskSupport job = this.job;
        // Every method reads the inherited job and reports an unset one through
        // NullChecks.throwUninitializedProperty before using it.
        if (job == null) {
            NullChecks.throwUninitializedProperty("");
            job = null;
        }
        target.parentCancelled((ParentTask) job);
    }

    public ErrorDispatchAction(ChildTask action) {
        target = action;
    }

    @Override
    public final boolean childCancelled(Throwable exception) {
        TaskSupport job = this.job;
        if (job == null) {
            NullChecks.throwUninitializedProperty("");
            job = null;
        }
        return job.onChildCancelled(exception);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ChildTask target = this.target;
        TaskSupport job = this.job;
        if (job == null) {
            NullChecks.throwUninitializedProperty("");
            job = null;
        }
        target.parentCancelled((ParentTask) job);
        // The callback's effect is only the call on target, so invoke returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Task getParent() {
        TaskSupport job = this.job;
        if (job == null) {
            NullChecks.throwUninitializedProperty("");
            job = null;
        }
        return (Task) job;
    }
}
