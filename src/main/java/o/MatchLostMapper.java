/*
 * Copies a scan event with every field kept except the callback type, which becomes
 * CALLBACK_TYPE_MATCH_LOST. The debounced transformer in StreamOperators applies it to each event
 * that its ten-second debounce lets through.
 */
package o;

final class MatchLostMapper implements Function<ScanEvent, ScanEvent> {
  @Override
  public final ScanEvent apply(ScanEvent scanEvent) {
    return new ScanEvent(
            scanEvent.device,
            scanEvent.count,
            scanEvent.timestamp,
            scanEvent.filters,
            CallbackType.CALLBACK_TYPE_MATCH_LOST,
            scanEvent.extra
    );
  }
}
