/*
 * An attribute map whose entries can be set after it is built; keys must be non-null, and get
 * returns the stored value with an unchecked cast to the key's type.
 */
package o;

public final class MutableAttributeMap extends AttributeMap {
    /**
     * Ignores all three arguments and starts from a copy of the empty defaults, which is also the
     * path the no-argument constructor takes.
     */
    public MutableAttributeMap(AttributeMap attributeMap, int i, TopicOperation topicOperation) {
        this((AttributeMap) AttributeMap.Defaults.EMPTY);
    }

    public final <T> void set(AttributeMap.Key<T> key, T t) {
        ParamChecks.requireNonNullArg(key, "");
        this.map.put(key, t);
    }

    @Override
    public final <T> T get(AttributeMap.Key<T> key) {
        ParamChecks.requireNonNullArg(key, "");
        return (T) this.map.get(key);
    }

    public MutableAttributeMap(AttributeMap attributeMap) {
        super();
        ParamChecks.requireNonNullArg(attributeMap, "");
        this.map.putAll(attributeMap.map);
    }

    public MutableAttributeMap() {
        this(null, 1, null);
    }
}
