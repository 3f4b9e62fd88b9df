package app;

public interface ValueCollector<T> {
    /**
     * Called once per value; the continuation is passed along with it.
     */
    Object emit(T value, ContinuationHandle<? super UnitValue> continuation);
}
