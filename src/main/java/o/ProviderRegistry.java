/*
 * Builds a registry once at class initialization, holding only those providers whose isNeeded
 * check passes, then serves lookups by class through it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ProviderRegistry {
    private static final TypedRegistry registry;

    static {
        List<Provider> items = new ArrayList<>();
        if (FirstProvider.isNeeded()) {
            items.add(new FirstProvider());
        }
        if (SecondProvider.isNeeded()) {
            items.add(new SecondProvider());
        }
        registry = new TypedRegistry(items);
    }

    public static <T extends Provider> T get(Class<T> cls) {
        return registry.find(cls);
    }
}
