/*
 * Delays every event of the published stream by the owning DelayTransformer's max milliseconds,
 * using the scheduler of the StreamOperators behind it. DelayTransformer passes it to PublishFlow,
 * so value is the shared upstream.
 */
package o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class DelayMapper implements Function<Flow<ScanEvent>, Stream<ScanEvent>> {
  private DelayTransformer owner;

  DelayMapper(DelayTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final Stream<ScanEvent> apply(Flow<ScanEvent> value) {
    // max has already been clamped to zero or more by StreamOperators.delay.
    long delay = owner.max;
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = owner.outer.scheduler;
    Objects.requireNonNull(timeUnit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");

    return new DelayedFlow<>(value, delay, timeUnit, scheduler, false);
  }
}
