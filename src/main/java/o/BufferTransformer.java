/*
 * Holds the pieces that WindowBoundaryMapper uses to pass on one event per timer window, marked as
 * a first match. The constructor builds a ten-second timer on the given scheduler, a boundary
 * function that hands back that timer, a function that keeps one event per window, and a
 * FirstMatchMapper. apply shares the upstream through MulticastFlow and gives the shared stream to
 * WindowBoundaryMapper.
 */
package o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

// Splits the stream into windows closed by a timer and passes on the first event of each window.
final class BufferTransformer implements StreamTransformer<ScanEvent, ScanEvent> {
  private StreamOperators owner;
  private Scheduler scheduler;

  final Function<ScanEvent, ScanEvent> mapper;

  final Flow<Long> timer;

  final Function<ScanEvent, Flow<?>> boundarySupplier;

  final Function<Flow<ScanEvent>, Flow<ScanEvent>> countMapper;

  BufferTransformer(StreamOperators owner, Scheduler scheduler) {
    this.owner = owner;
    this.scheduler = scheduler;
    mapper = new FirstMatchMapper();
    TimeUnit timeUnit = TimeUnit.SECONDS;
    Objects.requireNonNull(timeUnit, "unit is null");
    Objects.requireNonNull(scheduler, "scheduler is null");

    // Math.max(10L, 0L) is always 10, so each window lasts ten seconds of the scheduler's time.
    timer = new Timer(Math.max(10L, 0L), timeUnit, scheduler);

    final BufferTransformer outer = this;
    // Every window is given the same timer instance, so window boundaries follow that one timer
    // rather than a new timer per first event.
    boundarySupplier = new Function<ScanEvent, Flow<?>>() {
      @Override
      public Flow<Long> apply(ScanEvent firstInWindow) {
        return outer.timer;
      }
    };
    countMapper = new Function<Flow<ScanEvent>, Flow<ScanEvent>>() {
      @Override
      public Flow<ScanEvent> apply(Flow<ScanEvent> value) {
        // Keeps only the first event of each window; for example, events at 0 s, 3 s and 8 s
        // inside one window yield just the 0 s event.
        return new LimitFlow<>(value, 1L);
      }
    };
  }

  @Override
  public final Stream<ScanEvent> apply(Flow<ScanEvent> upstream) {
    return new MulticastFlow<>(upstream, new WindowBoundaryMapper(this));
  }
}
