/*
 * Copies a scan event with every field kept except the callback type, which becomes
 * CALLBACK_TYPE_FIRST_MATCH. WindowBoundaryMapper applies it to the one event kept from each
 * window.
 */
package o;

final class FirstMatchMapper implements Function<ScanEvent, ScanEvent> {
  @Override
  public final ScanEvent apply(ScanEvent scanEvent) {
    return new ScanEvent(
            scanEvent.device,
            scanEvent.count,
            scanEvent.timestamp,
            scanEvent.filters,
            CallbackType.CALLBACK_TYPE_FIRST_MATCH,
            scanEvent.extra
    );
  }
}
