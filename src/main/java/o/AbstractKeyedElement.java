package o;

/**
 * Gives a context element a fixed key and implements fold, get, minusKey and plus by passing this
 * element to the shared TaskContext.Element.Defaults helpers. A subclass therefore only has to
 * supply its key through the constructor, which rejects a null key via NullChecks before storing
 * it.
 */
public abstract class AbstractKeyedElement implements TaskContext.Element {
    private final TaskContext.Key<?> key;

    @Override
    public <R> R fold(R initial, BiOperation<? super R, ? super TaskContext.Element, ? extends R> operation) {
        return TaskContext.Element.Defaults.foldElement(this, initial, operation);
    }

    @Override
    public <E extends TaskContext.Element> E get(TaskContext.Key<E> by) {
        return TaskContext.Element.Defaults.getElement(this, by);
    }

    @Override
    public TaskContext minusKey(TaskContext.Key<?> by) {
        return TaskContext.Element.Defaults.minusElementKey(this, by);
    }

    @Override
    public TaskContext plus(TaskContext other) {
        return TaskContext.Element.Defaults.plusContext(this, other);
    }

    public AbstractKeyedElement(TaskContext.Key<?> key2) {
        NullChecks.checkNotNullParameter(key2, "key");
        this.key = key2;
    }

    @Override
    public TaskContext.Key<?> getKey() {
        return this.key;
    }
}
