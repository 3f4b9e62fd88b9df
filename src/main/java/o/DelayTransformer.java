/*
 * Waits count milliseconds on the scheduler through a Timer before subscribing to upstream, then
 * delays each event by max milliseconds through DelayMapper. StreamOperators.delay sets count to
 * the scan mode and max to 5000 minus it. For example, mode 2 waits 2 ms and then delays each
 * event by 4998 ms.
 */
package o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class DelayTransformer implements StreamTransformer<ScanEvent, ScanEvent> {
  final StreamOperators outer;
  private int count;
  final long max;

  DelayTransformer(StreamOperators outer, int count, long max) {
    this.outer = outer;
    this.count = count;
    this.max = max;
  }

  @Override
  public final Stream<ScanEvent> apply(Flow<ScanEvent> upstream) {
    long scanMode = count;
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = outer.scheduler;
    Objects.requireNonNull(timeUnit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");
    // A negative count is clamped to a zero-length wait.
    Timer timer = new Timer(Math.max(scanMode, 0L), timeUnit, scheduler);
    DelayedSubscription delayed = new DelayedSubscription<>(upstream, timer);

    return new PublishFlow<>(delayed, new DelayMapper(this));
  }
}
