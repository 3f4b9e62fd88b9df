/*
 * Creates sets, either one shared empty instance or one built from an argument array.
 */
package o;

import java.util.Set;

public class SetFactory extends SetsBase {
    public static final <T> Set<T> emptySet() {
        // The unchecked cast lets one shared instance serve every element type.
        return (Set) EmptySetHolder.instance;
    }

    public static final <T> Set<T> setOf(T... args) {
        ParameterChecks.checkNotNull(args, "");
        int length = args.length;
        return ArraySets.toSet(args);
    }
}
