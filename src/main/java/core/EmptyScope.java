package core;

/**
 * Singleton scope whose context is always the empty one.
 */
public final class EmptyScope implements ExecutionScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return (ExecutionContext) EmptyExecutionContext.INSTANCE;
    }
}
