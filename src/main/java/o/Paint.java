/*
 * Builds a LineHeightStyleCompanion from two injected providers. Each fastDistinctBy call asks
 * both providers for a fresh value, in field order, and passes the two results to the constructor,
 * so nothing is cached between calls.
 */
package o;

public final class Paint implements drawImageAZ2fEMsdefault {
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<hb> bluetoothAdapterHolderProvider;
    private final CrossAxisAlignmentHorizontalCrossAxisAlignment<i5> conditionSourceProvider;

    public Paint(CrossAxisAlignmentHorizontalCrossAxisAlignment<hb> bluetoothAdapterHolderProvider, CrossAxisAlignmentHorizontalCrossAxisAlignment<i5> conditionSourceProvider) {
        this.bluetoothAdapterHolderProvider = bluetoothAdapterHolderProvider;
        this.conditionSourceProvider = conditionSourceProvider;
    }

    @Override
    public final Object fastDistinctBy() {
        return new LineHeightStyleCompanion(this.bluetoothAdapterHolderProvider.fastDistinctBy(), this.conditionSourceProvider.fastDistinctBy());
    }
}
