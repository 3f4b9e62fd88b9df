/*
 * Entry filter condition that matches only entries whose enabled flag is set.
 */
package o;

public final class AutoProtoEncoderDoNotUseEncoderStorageMetricsEncoder implements EntryFilter.Condition {
   @Override
   public final boolean matches(EntryFilter.Entry entry) {
      return entry.enabled;
   }
}
