/*
 * Supplies a fixed limit, set at construction, through IntProvider.
 */
package o;

final class ThresholdConfig implements IntProvider {
    private final int limit;

    public ThresholdConfig(final int limit) {
        this.limit = limit;
    }

    @Override
    public final int getLimit() {
        return this.limit;
    }
}
