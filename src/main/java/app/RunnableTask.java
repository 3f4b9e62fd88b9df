/*
 * Wraps a Runnable as a scheduled task that carries its submission time and task context, runs the
 * Runnable in run() and describes it in toString.
 */
package app;

public final class RunnableTask extends ScheduledTask {
    private Runnable task;

    public RunnableTask(Runnable task, long now, TaskContext hook) {
        super(now, hook);
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // The context is read here, but no post-task work is done with it.
            TaskContext hook = this.taskContext;
        }
    }

    @Override
    public final String toString() {
        // The output has the form Task[SimpleName@hexAddress, submissionTime, taskContext].
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(DebugStrings.classSimpleName(this.task));
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this.task));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
