/*
 * Gives the device address of a scan event, which AddressMapper uses as the key for grouping
 * events.
 */
package o;

final class MatchCheckMapper implements Function<ScanEvent, String> {
  private AddressMapper owner;

  MatchCheckMapper(AddressMapper owner) {
    this.owner = owner;
  }

  @Override
  public final String apply(ScanEvent value) {
    return value.device.getAddress();
  }
}
