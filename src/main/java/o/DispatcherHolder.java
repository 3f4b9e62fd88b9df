/*
 * Static holder that captures two TaskDispatcher singletons once, during class initialization, and
 * returns those same instances on every call. getTertiaryValue instead reads
 * TertiaryValueHolder.INSTANCE each time it is called.
 */
package o;

public final class DispatcherHolder {
    private static final TaskDispatcher primaryDispatcher;
    private static final TaskDispatcher secondaryDispatcher;

    static {
        new DispatcherHolder();
        // A failed cast here breaks class initialization, so every later use of DispatcherHolder
        // fails too.
        primaryDispatcher = (TaskDispatcher) SchedulerDispatchers.DEFAULT;
        TaskDispatcher unusedDispatcher = (TaskDispatcher) OtherDispatcherHolder.INSTANCE;
        secondaryDispatcher = (TaskDispatcher) SecondaryDispatcherHolder.INSTANCE;
    }

    private DispatcherHolder() {
    }

    public static final TaskDispatcher getPrimaryDispatcher() {
        return primaryDispatcher;
    }

    public static final TertiaryValue getTertiaryValue() {
        return TertiaryValueHolder.INSTANCE;
    }

    public static final TaskDispatcher getSecondaryDispatcher() {
        return secondaryDispatcher;
    }
}
