/*
 * Singleton dispatcher that hands every block to the DEFAULT scheduler with the shared
 * WorkContextHolder.CONTEXT. Its two overrides differ only in the flag passed to dispatchTask, and
 * neither reads the given context.
 */
package o;

final class DefaultDispatcherImpl extends TaskDispatcher {
    public static final DefaultDispatcherImpl INSTANCE = new DefaultDispatcherImpl();

    private DefaultDispatcherImpl() {
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        SchedulerDispatchers.DEFAULT.scheduler.dispatchTask(block, WorkContextHolder.CONTEXT, true);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        SchedulerDispatchers.DEFAULT.scheduler.dispatchTask(block, WorkContextHolder.CONTEXT, false);
    }
}
