/*
 * Builds a new DebounceTimedOperator on each request by pulling one value from each of five stored
 * suppliers. The constructor only stores the suppliers and fetches nothing. Each call to
 * fastDistinctBy asks every supplier again, so the operators never share supplier results fetched
 * earlier.
 */
package o;

public final class DebounceTimedOperatorFactory implements ObjectFactory {
    private final InstanceSupplier<ValueSource<Boolean>> enabledSupplier;
    private final InstanceSupplier<ConditionSource> conditionSupplier;
    private final InstanceSupplier<BluetoothAdapterHolder> holderSupplier;
    private final InstanceSupplier<ValueSource<PageSize.Option>> pageSizeSupplier;
    private final InstanceSupplier<ViewStructureCompat> viewSupplier;

    /**
     * Parameters are listed in the same order they are later passed to DebounceTimedOperator:
     * holder, page size, enabled flag, condition, view.
     */
    public DebounceTimedOperatorFactory(InstanceSupplier<BluetoothAdapterHolder> pageDataSourceHolderSupplier, InstanceSupplier<ValueSource<PageSize.Option>> pageSizeSupplier, InstanceSupplier<ValueSource<Boolean>> enabledSupplier, InstanceSupplier<ConditionSource> conditionSupplier, InstanceSupplier<ViewStructureCompat> retrySupplier) {
        this.holderSupplier = pageDataSourceHolderSupplier;
        this.pageSizeSupplier = pageSizeSupplier;
        this.enabledSupplier = enabledSupplier;
        this.conditionSupplier = conditionSupplier;
        this.viewSupplier = retrySupplier;
    }

    @Override
    public final Object fastDistinctBy() {
        return new DebounceTimedOperator(this.holderSupplier.fastDistinctBy(), this.pageSizeSupplier.fastDistinctBy(), this.enabledSupplier.fastDistinctBy(), this.conditionSupplier.fastDistinctBy(), this.viewSupplier.fastDistinctBy());
    }
}
