/*
 * Holds emulated scan filters and tests scan results against them with OR logic: a result passes
 * if any filter accepts it, or whenever no filters are given. The constructor also records whether
 * every filter is empty.
 */
package o;

import java.util.Arrays;

public final class FilterChain {
    // True when there are no filters or every filter is empty.
    public final boolean allEmulated;
    private final EmulatedScanFilter[] filters;

    public FilterChain(EmulatedScanFilter... filters) {
        boolean empty;
        this.filters = filters;
        if (filters == null || filters.length == 0) {
            empty = true;
        } else {
            empty = true;
            for (EmulatedScanFilter filter : filters) {
                // One non-empty filter is enough to clear the flag, so the loop stops there.
                if (!filter.isEmpty()) {
                    empty = false;
                    break;
                }
            }
        }
        this.allEmulated = empty;
    }

    public final boolean matches(RawScanResult scanResult) {
        EmulatedScanFilter[] filters = this.filters;
        // A null or zero-length array accepts every result.
        if (filters == null || filters.length == 0) {
            return true;
        }
        for (EmulatedScanFilter filter : filters) {
            // The first accepting filter ends the search.
            if (filter.accepts(scanResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("emulatedFilters=");
        stringBuilder.append(Arrays.toString(this.filters));
        return stringBuilder.toString();
    }
}
