/*
 * A List of enum constants that also carries the ListExtras contract.
 */
package o;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, ListExtras {
}
