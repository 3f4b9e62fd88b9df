/*
 * Passes on the first event of every timer window in a shared stream and tags it as a first match.
 * stream.window, using BufferTransformer's boundary supplier, gives the boundaries.
 * BoundaryWindowFlow cuts the stream at them, countMapper keeps one event per window before the
 * windows are flattened, and FirstMatchMapper tags what remains.
 */
package o;

import java.util.Objects;

final class WindowBoundaryMapper implements Function<Flow<ScanEvent>, Stream<ScanEvent>> {
  private BufferTransformer owner;

  WindowBoundaryMapper(BufferTransformer owner) {
    this.owner = owner;
  }

  @Override
  public final Stream<ScanEvent> apply(final Flow<ScanEvent> stream) {
    Flow boundaryStream = stream.window(owner.boundarySupplier, Defaults.bufferSize());
    int bufferSize = Defaults.bufferSize();
    Objects.requireNonNull(boundaryStream, "boundaryIndicator is null");
    Checks.requirePositive(bufferSize, "bufferSize");
    // stream is subscribed here as well as inside window, which is why it arrives from
    // BufferTransformer already shared through MulticastFlow.
    Flow firstInWindows = new BoundaryWindowFlow<>(stream, boundaryStream, bufferSize)
            .flatMap(owner.countMapper, false, Integer.MAX_VALUE, Defaults.bufferSize());
    Function<ScanEvent, ScanEvent> mapper = owner.mapper;
    Objects.requireNonNull(mapper, "mapper is null");

    return new MappedFlow<>(firstInWindows, mapper);
  }
}
