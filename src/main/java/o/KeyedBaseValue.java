package o;

public abstract class KeyedBaseValue<K, T> extends BaseValue<T> {
    /**
     * key is set once in the constructor and is not read in this class.
     */
    private K key;

    public KeyedBaseValue(K key) {
        this.key = key;
    }
}
