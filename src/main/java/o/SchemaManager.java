/*
 * Defines a keyed option store in which each key has a name, type and default value, and each
 * stored value carries a Requirement level. The static merge combines two stores into an immutable
 * result. It seeds a builder from the second store, then inserts every key of the first store with
 * that store's requirement and value.
 */
package o;

import java.util.Set;

public interface SchemaManager {

    public static abstract class Key<T> {
        Key() {
        }

        public abstract Object getDefaultValue();

        public abstract String getName();

        public abstract Class<T> getType();
    }

    public enum Requirement {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL;
    }

    public interface Visitor {
        boolean visit(Key<?> key);
    }

    /**
     * Only matching pairs of ALWAYS_OVERRIDE or REQUIRED are compatible, and OPTIONAL never is.
     * For example, (REQUIRED, REQUIRED) gives true, while (REQUIRED, OPTIONAL) or (OPTIONAL,
     * OPTIONAL) gives false.
     */
    static boolean isCompatible(Requirement requirement, Requirement requirement2) {
        if (requirement == Requirement.ALWAYS_OVERRIDE && requirement2 == Requirement.ALWAYS_OVERRIDE) {
            return true;
        }
        return requirement == Requirement.REQUIRED && requirement2 == Requirement.REQUIRED;
    }

    public static SchemaManager merge(SchemaManager schemaManager, SchemaManager schemaManager2) {
        // When both inputs are null, the result is the empty immutable schema and no builder is
        // created.
        if (schemaManager == null && schemaManager2 == null) {
            return ImmutableSchema.empty();
        }
        // A null second store means the builder starts empty, so the result holds only the first
        // store's entries.
        MutableSchema builder = schemaManager2 != null ? MutableSchema.from(schemaManager2) : MutableSchema.create();
        if (schemaManager != null) {
            for (Key<?> key : schemaManager.getKeys()) {
                // Each key is inserted with the first store's own requirement and its value from
                // get.
                builder.insert(key, schemaManager.getRequirement(key), schemaManager.get(key));
            }
        }
        return ImmutableSchema.from(builder);
    }

    Set<Key<?>> getKeys();

    <ValueT> ValueT getValue(Key<ValueT> key, Requirement requirement);

    Set<Requirement> getRequirements(Key<?> key);

    <ValueT> ValueT get(Key<ValueT> key);

    void visit(String str, Visitor visitor);

    boolean contains(Key<?> key);

    <ValueT> ValueT put(Key<ValueT> key, ValueT valuet);

    Requirement getRequirement(Key<?> key);
}
