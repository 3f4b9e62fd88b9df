/*
 * Static helpers that create and start tasks inside a scope. Each builder gets a child context
 * from ContextUtils.newTaskContext, picks a lazy task type when the start mode is LAZY and an
 * eagerly started one otherwise, and calls startDefault with the task as its own receiver. It then
 * returns the task as a handle or pending result. runBlocking instead ties a BlockingTask to the
 * calling thread and a task loop and waits for its value, while createScope$default and
 * runCoroutine pass straight through to TaskBuilders.
 */
package app;

public final class CoroutineUtils {
    public static TaskHandle createScope$default(TaskScope scope, TaskContext context, StartMode mode, TaskBlock block, int i, Object obj) {
        return TaskBuilders.launchWithDefaults(scope, context, mode, block, i);
    }

    // The given context and start mode are ignored; the empty context and the default mode are always used.
    public static PendingResult startLazy$default(TaskScope scope, TaskContext context, StartMode mode, TaskBlock block, int i, Object obj) {
        TaskContext emptyContext = (TaskContext) EmptyTaskContext.INSTANCE;
        StartMode defaultMode = StartMode.DEFAULT;
        // The child context is built from the scope plus the empty context, so nothing from the
        // caller's context reaches the task.
        TaskContext newContext = ContextUtils.newTaskContext(scope, emptyContext);
        AbstractTask task;
        if (defaultMode == StartMode.LAZY) {
            task = (ResultTask) new LazyResultTask<>(newContext, block);
        } else {
            task = new ResultTask<>(newContext, true);
        }
        task.startDefault(defaultMode, task, block);
        return (PendingResult) task;
    }

    /**
     * Only the LAZY branch passes block to the task constructor. Any other mode builds a
     * StandaloneTask with true as its second argument, and startDefault then runs block according
     * to mode.
     */
    public static final TaskHandle startDefault$default(TaskScope scope, TaskContext context, StartMode mode, TaskBlock<? super TaskScope, ? super ResumeCallback<? super VoidResult>, ? extends Object> block) {
        TaskContext newContext = ContextUtils.newTaskContext(scope, context);
        AbstractTask task;
        if (mode == StartMode.LAZY) {
            task = (StandaloneTask) new LazyStandaloneTask(newContext, block);
        } else {
            task = new StandaloneTask(newContext, true);
        }
        task.startDefault(mode, task, block);
        return (TaskHandle) task;
    }

    public static final <T> Object runCoroutine(TaskContext context, TaskBlock<? super TaskScope, ? super ResumeCallback<? super T>, ? extends Object> block, ResumeCallback<? super T> callback) {
        return TaskBuilders.runInContext(context, block, callback);
    }

    public static final <T> T runBlocking(TaskContext context, TaskBlock<? super TaskScope, ? super ResumeCallback<? super T>, ? extends Object> block) {
        Thread currentThread = Thread.currentThread();
        // The interceptor is looked up by its key, and its presence decides which loop the
        // blocking task uses.
        TaskInterceptor interceptor = (TaskInterceptor) context.get((TaskContext.Key) TaskInterceptor.KEY);
        TaskLoop loop;
        TaskContext newContext;
        if (interceptor == null) {
            // No interceptor in the context: run on this thread's loop.
            loop = ThreadLocalTaskLoop.getTaskLoop();
            // The thread's loop is added to the context with plus, so the new task's context
            // carries the loop that this thread will run.
            newContext = ContextUtils.newTaskContext((TaskScope) GlobalTaskScope.INSTANCE, context.plus((TaskContext) loop));
        } else {
            // With an interceptor, the context is used unchanged, and the thread's current loop,
            // which may be null, is only handed to the task.
            loop = ThreadLocalTaskLoop.currentOrNull();
            newContext = ContextUtils.newTaskContext((TaskScope) GlobalTaskScope.INSTANCE, context);
        }
        BlockingTask blockingTask = new BlockingTask<>(newContext, currentThread, loop);
        blockingTask.startDefault(StartMode.DEFAULT, blockingTask, block);
        // joinBlocking holds the calling thread until the task finishes, then returns its result
        // with an unchecked cast to T.
        return (T) blockingTask.joinBlocking();
    }
}
