/*
 * Supplies a boolean-or-event stream chosen by SDK version: below 23 a single TRUE, otherwise a
 * stream built from key events. Both providers are read on every fetch, so the key is obtained
 * even when the old-version branch leaves it unused, and each call builds a fresh chain.
 */
package o;

import java.util.Objects;

public final class SdkKeyObservable implements Source {
    private final ValueProvider<Integer> sdkVersion;
    private final ValueProvider<Key> keyProvider;

    public SdkKeyObservable(ValueProvider<Integer> provider, ValueProvider<Key> provider2) {
        this.sdkVersion = provider;
        this.keyProvider = provider2;
    }

    @Override
    public final Object fetch() {
        int intValue = this.sdkVersion.get().intValue();
        Key key = this.keyProvider.get();
        ValueStream stream;
        if (intValue < 23) {
            stream = ValueStreams.single(Boolean.TRUE);
        } else {
            // Key events pass through a DistinctStream using the default key selector and
            // comparison, then are wrapped twice with the background scheduler, first in
            // ScheduledStream and then in SubscribedStream.
            KeyEventSource keySource = new KeyEventSource(key);
            SourceStream sourceStream = new SourceStream<>(keySource);
            KeySelector keySelector = KeySelectors.keySelector();
            Objects.requireNonNull(keySelector, "keySelector is null");
            DistinctStream distinctStream = new DistinctStream<>(sourceStream, keySelector, KeyComparisons.defaultComparison());
            WorkScheduler scheduler = WorkSchedulers.background();
            Objects.requireNonNull(scheduler, "scheduler is null");
            ScheduledStream scheduledStream = new ScheduledStream<>(distinctStream, scheduler);
            WorkScheduler scheduler2 = WorkSchedulers.background();
            Objects.requireNonNull(scheduler2, "scheduler is null");
            stream = new SubscribedStream<>(scheduledStream, scheduler2);
        }
        // Throws instead of handing a null stream to callers.
        if (stream == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return stream;
    }
}
