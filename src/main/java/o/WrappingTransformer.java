/*
 * Shares the upstream through MulticastFlow and gives the shared stream to ReflectiveInvoker,
 * which merges the buffered and debounced results once its state check passes.
 */
package o;

final class WrappingTransformer implements StreamTransformer<ScanEvent, ScanEvent> {
  final StreamOperators outer;

  WrappingTransformer(StreamOperators outer) {
    this.outer = outer;
  }

  @Override
  public final Stream<ScanEvent> apply(final Flow<ScanEvent> upstream) {
    return new MulticastFlow<>(upstream, new ReflectiveInvoker(this));
  }
}
