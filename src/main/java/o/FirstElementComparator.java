/*
 * Orders int arrays ascending by their first element, e.g. [2, …] before [5, …] because 2 - 5 is
 * negative.
 */
package o;

import java.util.Comparator;

final class FirstElementComparator implements Comparator<int[]> {

    final LayoutTransitionChecker companion;

    FirstElementComparator(LayoutTransitionChecker companion) {
        this.companion = companion;
    }

    @Override
    public final int compare(int[] e1, int[] e2) {
        return e1[0] - e2[0];
    }
}
