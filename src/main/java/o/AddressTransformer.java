/*
 * Turns one device group into a Flow by running the owning AddressMapper's source transformer on
 * it. A result that is already a Flow is returned as is, and any other Stream is wrapped in
 * WrappedFlow. A null source or a null result fails with NullPointerException.
 */
package o;

import java.util.Objects;

final class AddressTransformer implements Function<Value, Flow<ScanEvent>> {
  private AddressMapper owner;

  AddressTransformer(AddressMapper owner) {
    this.owner = owner;
  }

  @Override
  public final Flow<ScanEvent> apply(Value value) {
    Stream<ScanEvent> composed = Objects.requireNonNull(owner.source, "composer is null").apply(value);
    Objects.requireNonNull(composed, "source is null");
    if (composed instanceof Flow) {
      return (Flow<ScanEvent>) composed;
    }

    return new WrappedFlow<>(composed);
  }
}
