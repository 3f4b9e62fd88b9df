/*
 * Runs the wrapped transformer separately on the events of each device, then flattens all the
 * per-device outputs back into one stream. MatchCheckMapper supplies the grouping key, which is
 * the device address. AddressTransformer turns each group's result back into a Flow before it is
 * flattened.
 */
package o;

import java.util.Objects;

// Groups events by device address and applies the source transformer to every group.
final class AddressMapper implements StreamTransformer<ScanEvent, ScanEvent> {
  final StreamTransformer<ScanEvent, ScanEvent> source;

  AddressMapper(StreamTransformer<ScanEvent, ScanEvent> source) {
    this.source = source;
  }

  @Override
  public final Stream<ScanEvent> apply(Flow<ScanEvent> upstream) {
    // The key is the device address, so events from two devices never share a group. The value
    // selector is the identity, so each group carries the original events unchanged.
    MatchCheckMapper keySelector = new MatchCheckMapper(this);
    Function valueSelector = Identity.<ScanEvent>instance();
    int bufferSize = Defaults.bufferSize();
    Objects.requireNonNull(valueSelector, "valueSelector is null");
    Checks.requirePositive(bufferSize, "bufferSize");

    // The Integer.MAX_VALUE argument is passed to flatMap, so no small fixed number caps how many
    // device groups are flattened together.
    return new GroupByFlow<>(upstream, keySelector, valueSelector, bufferSize, false)
            .flatMap(new AddressTransformer(this),
                    false, Integer.MAX_VALUE, Defaults.bufferSize());
  }
}
