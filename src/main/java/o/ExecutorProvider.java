/*
 * Factory that builds a TaskScheduler on demand: each create() call fetches an ExecutorService
 * from the injected provider, passes it to SchedulerModule.schedulerFor and returns that
 * scheduler.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider implements InstanceFactory {
    private final InstanceProvider<ExecutorService> executorProvider;

    public ExecutorProvider(InstanceProvider<ExecutorService> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override // o.InstanceFactory
    public final Object create() {
        TaskScheduler scheduler = SchedulerModule.schedulerFor((ExecutorService) this.executorProvider.get());
        Object obj = scheduler;
        TaskScheduler taskScheduler = (TaskScheduler) obj;
        return scheduler;
    }
}
