/*
 * Builds scan-event transformers that all share one scheduler. buffered emits the first event of
 * each ten-second window as a first match. debounced emits an event after ten seconds without
 * another, as a match lost. wrapped runs both on one shared upstream and merges their outputs.
 * address chooses one of the three per scan mode and applies it per device address. delay builds a
 * DelayTransformer from the mode.
 */
package o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StreamOperators {
  final Scheduler scheduler;
  private final StreamTransformer<ScanEvent, ScanEvent> wrapped;
  final StreamTransformer<ScanEvent, ScanEvent> buffered;
  final StreamTransformer<ScanEvent, ScanEvent> debounced;

  public StreamOperators(Scheduler scheduler) {
    this.scheduler = scheduler;

    buffered = new BufferTransformer(this, scheduler);
    // Passes on the last event before a ten-second gap in the input and tags it as match lost. The
    // scheduler is read from the enclosing instance each time apply runs.
    debounced = new StreamTransformer<ScanEvent, ScanEvent>() {
      @Override
      public Stream<ScanEvent> apply(Flow<ScanEvent> input) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Scheduler current = StreamOperators.this.scheduler;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(current, "scheduler is null");
        DebouncedFlow debounce = new DebouncedFlow<>(input, 10L, timeUnit, current);

        return new MappedFlow<>(debounce, new MatchLostMapper());
      }
    };
    // WrappingTransformer reads buffered and debounced through this instance only when it is
    // applied.
    wrapped = new WrappingTransformer(this);
  }

  // Each transformer is applied separately to the events of every device address.
  StreamTransformer<ScanEvent, ScanEvent> address(int scanMode) {
    // Modes 2, 4 and 6 choose buffered, debounced and wrapped respectively. Any other value, for
    // example 1, returns ScanModes.defaultTransformer.
    switch (scanMode) {
      case 2:
        return new AddressMapper(buffered);
      case 4:
        return new AddressMapper(debounced);
      case 6:
        return new AddressMapper(wrapped);
    }

    return ScanModes.defaultTransformer();
  }

  StreamTransformer<ScanEvent, ScanEvent> delay(int scanMode) {
    long maxScanDuration = TimeUnit.SECONDS.toMillis(5L);
    // With scan mode 2, max is 5000 - 2 = 4998 ms. Any mode above 5000 is clamped to 0.
    long max = Math.max(maxScanDuration - scanMode, 0L);

    return new DelayTransformer(this, scanMode, max);
  }
}
