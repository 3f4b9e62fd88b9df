/*
 * Holds a private list of components and answers two type queries over it: the first item whose
 * runtime class is exactly a given class, and whether any item is an instance of a given type.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ComponentList {
    private final List<Component> items;

    public ComponentList(List<Component> list) {
        // The list is copied, so later changes to the caller's list do not affect lookups.
        items = new ArrayList<>(list);
    }

    public final <T extends Component> T getFirstOfExactClass(Class<T> c) {
        for (Component obj : items) {
            // Only an exact class match counts here, so an instance of a subclass of c is passed
            // over, unlike in containsSubtypeOf.
            if (obj.getClass() == c) {
                return (T) obj;
            }
        }
        return null;
    }

    public final boolean containsSubtypeOf(Class<? extends Component> c) {
        for (Component obj : items) {
            if (c.isAssignableFrom(obj.getClass())) {
                return true;
            }
        }
        return false;
    }
}
