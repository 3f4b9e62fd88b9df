/*
 * Factory that returns SchedulerModule's default TaskScheduler and throws NullPointerException if
 * that is null. InstanceHolder keeps one shared instance, created when the holder class is first
 * accessed.
 */
package o;

public final class NullCheckedProvider implements InstanceFactory {
    @Override // o.InstanceFactory
    public final Object create() {
        TaskScheduler scheduler = SchedulerModule.defaultScheduler();
        Object obj = scheduler;
        if (scheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        TaskScheduler taskScheduler = (TaskScheduler) obj;
        return scheduler;
    }

    static final class InstanceHolder {
        static final NullCheckedProvider INSTANCE = new NullCheckedProvider();
    }
}
